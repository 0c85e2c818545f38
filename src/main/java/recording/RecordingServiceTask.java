/*
 * Starts a recording once per request. p checks the shared recordingState and startThread, so
 * repeated start intents do nothing while a recording is live or still starting. Otherwise it
 * reads the settings, holds the wake lock and clears stopRequested. It then hands the blocking
 * start to a new thread, so the main thread is never held.
 */
package recording;

import app.camera.settings.CameraSettings;
import services.AppServices;
import app.recording.RecordingStatus;
import app.recording.RecordingTask;
import app.upload.LastCapture;

import U2.a_2;
import kotlin.Unit;

import a3.i_2;

import com.bravatro.cloudcamera.CameraApp;
import com.bravatro.cloudcamera.service.RecordingService;

import i3.v_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import t3.s_2;

/**
 * The service's start: unless a recording is live or starting, takes the wake lock and runs
 * RecordingTask kind 0 on its own thread with the settings, a Drive file name and a local id.
 * Launched in the service scope by DispatchTask kind 13.
 */
public final class RecordingServiceTask extends i_2 implements h3.e_2 {
    public final RecordingService service;

    public RecordingServiceTask(RecordingService recordingService, Y2.c_2 continuation) {
        super(2, continuation);
        this.service = recordingService;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Binds a fresh instance to the continuation through m and runs its body p.
        return ((RecordingServiceTask) m((Y2.c_2) obj2, (s_2) obj)).p(Unit.INSTANCE);
    }

    @Override
    public final Y2.c_2 m(Y2.c_2 continuation, Object obj) {
        return new RecordingServiceTask(this.service, continuation);
    }

    @Override
    public final Object p(Object obj) {
        a_2.e(obj);
        RecordingService recordingService = this.service;
        RecordingStatus status = (RecordingStatus) RecordingService.recordingState.getValue();
        Thread running = recordingService.startThread;
        // A start thread that is still alive means the previous start has not finished, so a
        // second start is refused as well.
        if (status.active || (running != null && running.isAlive())) {
            return Unit.INSTANCE;
        }
        CameraApp app = AppServices.get();
        CameraSettings settings = app.getSettings().current();
        recordingService.acquireWakeLock();
        // Cleared before the thread starts, so a stop flag left from the previous recording does
        // not swallow the first stop of this one.
        recordingService.stopRequested = false;
        long now = System.currentTimeMillis();
        // Locale.US keeps the timestamp digits ASCII, giving a second-precise yyyyMMdd_HHmmss
        // stamp between VID_ and .mp4.
        String name = "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(now)) + ".mp4";
        // The shutter saved the video's thumbnail under a local id just before starting the
        // service; the recording takes that id so the upload is announced for that thumbnail.
        LastCapture last = (LastCapture) app.getUploads().lastCapture.getValue();
        // Falls back to vid- plus the epoch milliseconds when the last capture is a photo, is
        // already uploaded, or is absent.
        String localId = last != null && last.isVideo && last.fileId == null ? last.localId : "vid-" + now;
        Thread thread = new Thread(new RecordingTask(recordingService, settings, name, localId, new v_2(), 0), "recording-start");
        // Stored before start() so the next start request already sees the thread alive.
        recordingService.startThread = thread;
        thread.start();
        return Unit.INSTANCE;
    }
}
