/*
 * Copies the auto-exposure state from every completed capture onto the engine, overwriting the
 * previous value, so engine code can read the most recent one.
 */
package app.camera.engine;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureResultCallback extends CameraCaptureSession.CaptureCallback {
    public final CameraEngine camera;

    public CaptureResultCallback(CameraEngine cameraEngine) {
        this.camera = cameraEngine;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        CameraEngine cameraEngine = this.camera;
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(result, "result");
        // CaptureResult.get returns null when the result lacks this key, so aeState can become
        // null after any capture.
        cameraEngine.aeState = (Integer) result.get(CaptureResult.CONTROL_AE_STATE);
    }
}
