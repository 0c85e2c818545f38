/*
 * Many unrelated deferred actions sit behind one Runnable. The constructor stores a kind code and
 * two untyped slots, and run casts target and argument to the types that kind expects before
 * acting on them. Kind 0 is the SerialExecutor wrapper; kinds 2 to 5 drive CameraEngine flash,
 * capture-mode, photo and stop-recording steps; 6 to 8 close or feed a VideoRecorder or stop
 * recording in the service; the rest forward to other components. A kind paired with objects of
 * the wrong types fails with ClassCastException when run.
 */
package app.camera;

import app.camera.engine.CameraEngine;
import app.camera.engine.CameraInfo;
import app.camera.engine.CameraSlot;
import app.camera.engine.CaptureMode;
import app.camera.engine.CreateEncoderSurface;
import app.camera.engine.EncodedSample;
import app.camera.engine.EngineState;
import app.camera.engine.GlRenderer;
import app.camera.engine.TimedTask;
import app.camera.engine.VideoRecorder;
import app.camera.settings.FlashMode;
import app.recording.RecordingCallback;
import app.recording.ResetRecordingState;
import app.transform.PendingCallback;

import app.camera.auth.AuthManager;
import auth.AuthResult;
import auth.NeedsResolution;

import com.bravatro.cloudcamera.service.RecordingService;
import com.bravatro.cloudcamera.ui.MainActivity;

import h3.c_2;

import i3.k_2;

import U2.a_2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.content.IntentSender;
import android.os.Handler;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import w3.S_2;
import kotlinx.coroutines.android.HandlerContext;

// Deferred action chosen by kind; target and argument carry its inputs.
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 14 select their own branch in run; any other value takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Runnable command = (Runnable) target;
                SerialExecutor serial = (SerialExecutor) argument;
                k_2.e(command, "$command");
                k_2.e(serial, "this$0");
                // The finally step calls runNext even when the command throws, so the queue keeps
                // moving while the exception still propagates.
                try {
                    command.run();
                    return;
                } finally {
                    serial.runNext();
                }
            }
            // Passes the AuthManager's token to the target's g.
            case 1: ((c_2) target).g(((AuthManager) argument).token());
                return;
            case 2: {
                CameraEngine engine = (CameraEngine) target;
                // The field is assigned before startRepeating is called, so that call already sees
                // the new value.
                engine.flashMode = (FlashMode) argument;
                engine.startRepeating(engine.primarySlot);
                return;
            }
            case 3: {
                CameraEngine engine = (CameraEngine) target;
                CaptureMode captureMode = (CaptureMode) argument;
                // The request is ignored while a recording is active or when the mode is already
                // the requested one.
                if (engine.videoRecorder == null && ((EngineState) engine.state.getValue()).mode != captureMode) {
                    S_2 state = engine.state;
                    Object value;
                    // The mask marks the fields that keep their current values.
                    do {
                        value = state.getValue();
                    } while (!state.i(value, EngineState.copy((EngineState) value, false, false, false, captureMode, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f, false, false, false, false, false, false, null, 516087)));
                    // Cleared on every accepted mode change.
                    engine.focusArea = null;
                    // Switching to photo ends PiP mode: both picture-in-picture flags are
                    // cleared and the secondary camera is closed before the primary session
                    // restarts.
                    if (captureMode == CaptureMode.Photo && engine.pipMode) {
                        engine.pipMode = false;
                        engine.renderer.pip = false;
                        engine.renderer.pipSwapped = false;
                        S_2 state2 = engine.state;
                        Object value1;
                        do {
                            value1 = state2.getValue();
                        } while (!state2.i(value1, EngineState.copy((EngineState) value1, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f, false, false, false, false, false, false, null, 327679)));
                        engine.closeSlot(engine.secondarySlot);
                    }
                    // The primary session restarts in both photo and video modes, after any PiP
                    // teardown.
                    engine.restartSession(engine.primarySlot);
                    return;
                }
                return;
            }
            case 4: {
                CameraEngine engine = (CameraEngine) target;
                PendingCallback callback = (PendingCallback) argument;
                CameraSlot slot = engine.primarySlot;
                Handler handler = engine.backgroundHandler;
                CameraCaptureSession session = (CameraCaptureSession) slot.session;
                // Without a session, Photo mode and an imageReader nothing happens and the
                // callback is not stored.
                if (session != null && ((EngineState) engine.state.getValue()).mode == CaptureMode.Photo && engine.imageReader != null) {
                    // Stored before the capture starts, so later steps can reach it.
                    engine.photoCallback = callback;
                    CameraInfo info = (CameraInfo) slot.config;
                    // A flash-capable camera with flash not Off takes the precapture path; every
                    // other case captures at once.
                    if (info != null && info.hasFlash && engine.flashMode != FlashMode.Off) {
                        // Start auto-exposure precapture, then poll for its result.
                        CaptureRequest.Builder builder = engine.buildRequest(slot, CameraDevice.TEMPLATE_PREVIEW);
                        // A null builder leaves the callback stored but starts no capture.
                        if (builder != null) {
                            if (slot.surface != null) {
                                builder.addTarget((Surface) slot.surface);
                            }
                            builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START);
                            try {
                                session.capture(builder.build(), null, handler);
                            } catch (Throwable error) {
                                a_2.b(error);
                            }
                            // The start time and the slot's current generation go with the
                            // TimedTask that the background handler runs 60 ms later.
                            long currentTimeMillis = System.currentTimeMillis();
                            int generation = slot.generation;
                            handler.postDelayed(new TimedTask(generation, engine, currentTimeMillis, 0), 60L);
                        }
                    } else {
                        engine.capturePhoto(session);
                    }
                    return;
                }
                return;
            }
            case 5: {
                CameraEngine engine = (CameraEngine) target;
                RecordingCallback callback = (RecordingCallback) argument;
                try {
                    GlRenderer renderer = engine.renderer;
                    // A failure here goes to a_2.b, and the teardown below still runs afterwards.
                    renderer.runOnGlThread(new CreateEncoderSurface(renderer, null, 0, 0, 0, 0));
                } catch (Throwable error) {
                    a_2.b(error);
                }
                VideoRecorder recorder = engine.videoRecorder;
                // Clearing the field lets case 3 accept capture-mode changes again.
                engine.videoRecorder = null;
                S_2 state = engine.state;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.i(value, EngineState.copy((EngineState) value, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f, false, false, false, false, false, false, null, 499711)));
                engine.startRepeating(engine.primarySlot);
                // Receives the detached recorder, which is null when nothing was recording.
                callback.g(recorder);
                // If no preview is attached, the whole engine is released once recording stops.
                if (!engine.previewAttached) {
                    engine.releaseAll();
                    return;
                }
                return;
            }
            case 6: {
                VideoRecorder recorder = (VideoRecorder) target;
                CountDownLatch latch = (CountDownLatch) argument;
                try {
                    // When the muxer never started, queued samples are dropped before the close.
                    if (!recorder.muxerStarted) {
                        recorder.pendingSamples.clear();
                    }
                    recorder.muxer.close();
                } catch (Throwable error) {
                    Log.e("VideoRecorder", "close", error);
                    // If the muxer close fails, it is logged and the sink is closed directly
                    // instead.
                    try {
                        recorder.muxerSink.close();
                    } catch (Throwable throwable) {
                        a_2.b(throwable);
                    }
                }
                // Reached after the close attempt whether it succeeded or its error was caught, so
                // a thread waiting on the latch can go on.
                latch.countDown();
                return;
            }
            // Forwards one encoded sample to the recorder's writeSample.
            case 7: ((VideoRecorder) target).writeSample((EncodedSample) argument);
                return;
            case 8: {
                RecordingService service = (RecordingService) target;
                VideoRecorder recorder = (VideoRecorder) argument;
                // A null recorder skips the stop; a stop failure goes to a_2.b.
                if (recorder != null) {
                    try {
                        recorder.stop();
                    } catch (Throwable error) {
                        a_2.b(error);
                    }
                }
                // ResetRecordingState is passed to t3.u_2.u with the service scope, whether or not
                // the stop step ran.
                t3.u_2.u(service.scope, null, null, new ResetRecordingState(service, null), 3);
                return;
            }
            case 9: {
                MainActivity activity = (MainActivity) target;
                AuthResult result = (AuthResult) argument;
                e.g_2 launcher = activity.consentLauncher;
                // The cast assumes the result is a NeedsResolution; any other AuthResult throws
                // ClassCastException.
                IntentSender intentSender = ((NeedsResolution) result).pendingIntent.getIntentSender();
                k_2.d(intentSender, "getIntentSender(...)");
                // The intent sender is wrapped in an e.i_2 with null and zero extras and handed to
                // the consent launcher.
                launcher.V(new e.i_2(intentSender, null, 0, 0));
                return;
            }
            case 10: {
                T1.e_2 target = (T1.e_2) this.target;
                b2.j_2 event = (b2.j_2) argument;
                // The list is walked by index while target.k is held, and each item's d is called
                // with the event and false.
                synchronized (target.k) {
                    ArrayList list = target.j;
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        ((T1.b_2) item).d(event, false);
                    }
                    return;
                }
            }
            case 11: {
                U1.d_2 target = (U1.d_2) this.target;
                T1.k_2 event = (T1.k_2) argument;
                // Forwards the event to target.b.o with 3 as its second argument.
                target.b.o(event, 3);
                return;
            }
            case 12: {
                Iterable target = (List) this.target;
                Z1.f_2 input = (Z1.f_2) argument;
                Iterator iterator = target.iterator();
                while (iterator.hasNext()) {
                    Y1.a_2 item = (Y1.a_2) iterator.next();
                    // Each listed item receives the same input.e value.
                    item.a(input.e);
                }
                return;
            }
            case 13: {
                b.l_2 target = (b.l_2) this.target;
                b.y_2 value = (b.y_2) argument;
                int w = b.l_2.w;
                // The value and the target are wrapped together in a b.g_2 and passed to
                // target.e.a.
                target.e.a(new b.g_2(value, target));
                return;
            }
            // Passes the target and the sparse array to T1.v_2.p.
            case 14: T1.v_2.p((d0.c_2) this.target, (LongSparseArray) argument);
                return;
            // Every kind outside 0 to 14 lands here and calls C on the target with the
            // HandlerContext.
            default: ((t3.g_2) this.target).C((HandlerContext) argument);
                return;
        }
    }
}
