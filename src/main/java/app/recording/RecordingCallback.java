/*
 * A callback whose job depends on kind. Kind 0 takes a VideoRecorder and runs a TaskRunnable for
 * it on a new thread. Any other kind takes a Throwable and passes an ErrorStateHandler for it to
 * u_2.u, along with the service's scope. RecordingTask builds the kind 1 form as the recorder's
 * callback.
 */
package app.recording;

import app.camera.TaskRunnable;
import app.camera.engine.VideoRecorder;

import com.bravatro.cloudcamera.service.RecordingService;

import i3.k_2;

import t3.u_2;

import kotlin.Unit;

public final class RecordingCallback implements h3.c_2 {
    public final int kind;
    public final RecordingService service;

    public RecordingCallback(RecordingService service, int i) {
        this.kind = i;
        this.service = service;
    }

    @Override
    public final Object g(Object obj) {
        Unit unit = Unit.INSTANCE;
        RecordingService recordingService = this.service;
        switch (this.kind) {
            case 0: {
                VideoRecorder videoRecorder = (VideoRecorder) obj;
                // A fresh Thread is started on each call, so the TaskRunnable work does not run on
                // the caller's thread.
                new Thread(new TaskRunnable(8, recordingService, videoRecorder)).start();
                return unit;
            }
            default: {
                Throwable th = (Throwable) obj;
                k_2.e(th, "err");
                u_2.u(recordingService.scope, null, null, new ErrorStateHandler(th, recordingService, null), 3);
                return unit;
            }
        }
    }
}
