/*
 * Handles the outcome of configuring a capture session for one slot. A failure logs the camera id
 * and requested size and puts a localized error into the engine state, leaving the slot untouched.
 * A success is kept only while the slot's generation matches the one captured when the session was
 * requested. The session is then stored on the slot; the primary slot goes through updateZoom,
 * while the secondary starts its repeating request directly.
 */
package app.camera.engine;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.util.Size;

import app.res.Strings;
import com.bravatro.cloudcamera.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SessionCallback extends CameraCaptureSession.StateCallback {
    /**
     * Slot generation at the time the session was requested, checked in onConfigured.
     */
    public final int generation;
    public final CameraSlot slot;
    public final CameraInfo config;
    /**
     * Used only in the failure log.
     */
    public final Size size;
    public final CameraEngine camera;

    public SessionCallback(int i, CameraSlot cameraSlot, CameraEngine cameraEngine, CameraInfo cameraInfo, Size size) {
        this.generation = i;
        this.slot = cameraSlot;
        this.camera = cameraEngine;
        this.config = cameraInfo;
        this.size = size;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigureFailed(CameraCaptureSession s) {
        CameraEngine cameraEngine = this.camera;
        Intrinsics.checkNotNullParameter(s, "s");
        Log.e("CameraEngine", "configure failed for " + this.config.cameraId + " " + this.size);
        MutableStateFlow stateFlow = cameraEngine.state;
        while (true) {
            Object value = stateFlow.getValue();
            EngineState engineState = (EngineState) value;
            // Retries until the error is stored against the latest state.
            if (stateFlow.compareAndSet(value, EngineState.copy(engineState, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f, false, false, false, false, false, false, Strings.get(R.string.session_config_failed), 262143))) {
                return;
            }
        }
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigured(CameraCaptureSession s) {
        Intrinsics.checkNotNullParameter(s, "s");
        CameraSlot cameraSlot = this.slot;
        // A newer session was requested meanwhile; drop this one
        if (this.generation != cameraSlot.generation) {
            s.close();
            return;
        }
        cameraSlot.session = s;
        CameraEngine cameraEngine = this.camera;
        if (cameraSlot == cameraEngine.primarySlot) {
            cameraEngine.updateZoom();
        } else {
            cameraEngine.startRepeating(cameraSlot);
        }
    }
}
