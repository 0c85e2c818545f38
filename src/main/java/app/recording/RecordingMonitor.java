/*
 * A coroutine loop that rereads the shared recording state on every pass. It updates the service
 * notification with the time elapsed since startedAt, then waits one second. It returns as soon as
 * the state is inactive or stopRequested is set, so a recording ends the loop without the loop
 * being cancelled. Each launch gets a fresh instance through m.
 */
package app.recording;

import U2.a_2;
import kotlin.Unit;

import a3.i_2;

import android.os.SystemClock;

import com.bravatro.cloudcamera.service.RecordingService;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

import t3.s_2;

/**
 * Watches the live recording once a second: shows the elapsed time in the notification and ends
 * when the recording is no longer active or a stop was asked for. Kept in the service's monitorJob.
 */
public final class RecordingMonitor extends i_2 implements h3.e_2 {
    public final RecordingService service;
    public int label;

    public RecordingMonitor(RecordingService recordingService, Y2.c_2 continuation) {
        super(2, continuation);
        this.service = recordingService;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((RecordingMonitor) m((Y2.c_2) obj2, (s_2) obj)).p(Unit.INSTANCE);
    }

    @Override
    public final Y2.c_2 m(Y2.c_2 continuation, Object obj) {
        return new RecordingMonitor(this.service, continuation);
    }

    @Override
    public final Object p(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        a_2.e(obj);
        RecordingService recordingService = this.service;
        while (true) {
            RecordingStatus status = (RecordingStatus) RecordingService.recordingState.getValue();
            if (!status.active || recordingService.stopRequested) {
                return Unit.INSTANCE;
            }
            // The same clock set startedAt, so the elapsed time is measured consistently. For
            // example, a start at 5000 and now at 65000 shows 60000 ms.
            recordingService.updateNotification(SystemClock.elapsedRealtime() - status.startedAt);
            this.label = 1;
            // When delay suspends, p returns, and the resumed call runs the loop again from the
            // top; label 1 marks that resume point.
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
    }
}
