/*
 * Runs one of four engine actions selected by kind, all reading and writing CameraEngine fields
 * and publishing changes through compare-and-set updates of its state flow. Kind 0 clears the
 * focus area and cancels autofocus, kind 1 rebuilds the primary session in Video mode, kind 2
 * switches camera side or swaps the picture-in-picture halves, and any other kind releases the
 * cameras. Kind 1 and the default do nothing while a video recording is active.
 */
package app.camera.engine;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FocusTask implements Runnable {
    public final int kind;
    public final CameraEngine camera;

    public FocusTask(CameraEngine camera, int i) {
        this.kind = i;
        this.camera = camera;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        CameraEngine cameraEngine = this.camera;
        switch (i) {
            case 0:
                CameraSlot cameraSlot = cameraEngine.primarySlot;
                Handler handler = cameraEngine.backgroundHandler;
                // Removed first so a pending reset cannot run again, even when there is no area to
                // clear.
                handler.removeCallbacks(cameraEngine.focusResetTask);
                if (cameraEngine.focusArea != null) {
                    // Cleared before the request is built, and it stays cleared even if no session
                    // exists.
                    cameraEngine.focusArea = null;
                    CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) cameraSlot.session;
                    if (cameraCaptureSession != null) {
                        CaptureRequest.Builder buildRequest = cameraEngine.buildRequest(cameraSlot, CameraDevice.TEMPLATE_PREVIEW);
                        if (buildRequest != null) {
                            Object obj = cameraSlot.surface;
                            if (obj != null) {
                                buildRequest.addTarget((Surface) obj);
                            }
                            // Cancel the running autofocus trigger
                            buildRequest.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
                            try {
                                cameraCaptureSession.capture(buildRequest.build(), null, handler);
                            } catch (Throwable th) {
                                // A failed cancel capture is caught and discarded, and
                                // startRepeating still runs.
                                ResultKt.createFailure(th);
                            }
                        }
                        cameraEngine.startRepeating(cameraSlot);
                    }
                }
                return;
            case 1:
                // Skipped while videoRecorder is set or in any other mode.
                if (cameraEngine.videoRecorder == null && ((EngineState) cameraEngine.state.getValue()).mode == CaptureMode.Video) {
                    cameraEngine.restartSession(cameraEngine.primarySlot);
                    return;
                }
                return;
            case 2:
                // While pipMode is on, only the picture-in-picture halves swap and no device is
                // reopened.
                if (cameraEngine.pipMode) {
                    GlRenderer glRenderer = cameraEngine.renderer;
                    glRenderer.pipSwapped = !glRenderer.pipSwapped;
                    MutableStateFlow stateFlow = cameraEngine.state;
                    Object value4;
                    do {
                        value4 = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value4, EngineState.copy((EngineState) value4, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f, false, false, false, false, false, cameraEngine.renderer.pipSwapped, null, 393215)));
                    return;
                }
                // Flipping the side always clears useWide; the state copy passes 1.0f in the
                // position where ZoomTask passes its clamped zoom.
                cameraEngine.useFront = !cameraEngine.useFront;
                cameraEngine.useWide = false;
                MutableStateFlow stateFlow3 = cameraEngine.state;
                Object value5;
                do {
                    value5 = stateFlow3.getValue();
                } while (!stateFlow3.compareAndSet(value5, EngineState.copy((EngineState) value5, false, false, false, null, 1.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f, false, false, false, false, false, false, null, 524271)));
                // The old focus area is dropped so it is not carried over to the newly opened
                // camera.
                cameraEngine.focusArea = null;
                cameraEngine.reopenCamera();
                return;
            default:
                // No release happens while videoRecorder is set.
                if (cameraEngine.videoRecorder == null) {
                    cameraEngine.releaseAll();
                    return;
                }
                return;
        }
    }
}
