/*
 * Runs once after a recording start attempt, given the attempt's result, the new local id and the
 * session holding the upload sink. On success it publishes an active RecordingStatus to the shared
 * state flow and starts the once-a-second RecordingMonitor in the service scope. On failure it
 * closes any open sink, publishes an inactive status with an error message, releases the wake lock
 * and syncs the foreground state again.
 */
package app.recording;

import app.camera.engine.EngineState;
import services.AppServices;
import app.res.Strings;

import U2.a_2;
import kotlin.Result.Failure;
import U2.m_2;
import kotlin.Unit;

import a3.i_2;

import android.os.SystemClock;

import com.bravatro.cloud.core.upload.StreamingUploadSink;
import com.bravatro.cloudcamera.R;
import com.bravatro.cloudcamera.service.RecordingService;

import i3.v_2;

import java.io.Serializable;

import t3.b0_2;
import t3.s_2;
import t3.u_2;

import w3.S_2;

/**
 * Applies the result of starting a recording: a Failure means it failed, and any other value means
 * the recording is live.
 */
public final class RecordingStartHandler extends i_2 implements h3.e_2 {
    public final RecordingService service;
    public final v_2 session;
    public final Serializable result;
    public final String localId;

    /**
     * The result is only tested for being a Failure; a success value is never read.
     */
    public RecordingStartHandler(Serializable serializable, String localId, v_2 session, RecordingService recordingService, Y2.c_2 continuation) {
        super(2, continuation);
        this.result = serializable;
        this.localId = localId;
        this.session = session;
        this.service = recordingService;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((RecordingStartHandler) m((Y2.c_2) obj2, (s_2) obj)).p(Unit.INSTANCE);
    }

    @Override
    public final Y2.c_2 m(Y2.c_2 continuation, Object obj) {
        v_2 session = this.session;
        // m copies every captured value into a new instance bound to the given continuation.
        return new RecordingStartHandler(this.result, this.localId, session, this.service, continuation);
    }

    @Override
    public final Object p(Object obj) {
        a_2.e(obj);
        RecordingService recordingService = this.service;
        Serializable serializable = this.result;
        // A failed Result holds a Failure, so this instanceof test tells success from failure.
        boolean failed = serializable instanceof Failure;
        v_2 session = this.session;
        if (!failed) {
            S_2 stateFlow = RecordingService.recordingState;
            // Mask 16 nulls only the error. Bit 1 is clear, so active is true, with startedAt set
            // to now, localId set, and the session's sink.
            stateFlow.k(null, new RecordingStatus(SystemClock.elapsedRealtime(), this.localId, (StreamingUploadSink) session.e, null, 16));
            // Any earlier monitorJob gets c(null) before a new RecordingMonitor job replaces it, so
            // only one job is kept.
            b0_2 job = recordingService.monitorJob;
            if (job != null) {
                job.c(null);
            }
            // The new job runs in the service scope and is stored in monitorJob, where the next
            // successful start will find it.
            recordingService.monitorJob = u_2.u(recordingService.scope, null, null, new RecordingMonitor(recordingService, null), 3);
        } else {
            // The sink is null when the failure came before it was opened.
            StreamingUploadSink streamingUploadSink = (StreamingUploadSink) session.e;
            if (streamingUploadSink != null) {
                streamingUploadSink.close();
            }
            S_2 stateFlow = RecordingService.recordingState;
            // The throwable is taken out of the failed result so that its message can come first
            // in the fallback chain.
            Throwable error = m_2.a(serializable);
            String message = error != null ? error.getMessage() : null;
            // The message falls back from the throwable to the engine's error message, and then to
            // a string resource.
            if (message == null) {
                // Reads the engine's current state through AppServices, so the message reflects
                // the engine error at this moment.
                message = ((EngineState) AppServices.get().getCameraEngine().state.getValue()).error;
                if (message == null) {
                    message = Strings.get(R.string.record_failed);
                }
            }
            // Mask 15 resets active, startedAt, localId and sink, and keeps only the message.
            stateFlow.k(null, new RecordingStatus(0L, (String) null, (StreamingUploadSink) null, message, 15));
            // These two run only on failure. On success neither is called, so the wake lock and
            // foreground state stay as they are for the live recording.
            recordingService.releaseWakeLock();
            recordingService.syncForeground();
        }
        return Unit.INSTANCE;
    }
}
