/*
 * Handles lifecycle events of one camera device opened for a slot. Disconnects and errors both go
 * to the engine's onDeviceError with a localized message. A successful open is kept only while the
 * slot's generation still equals the one captured here. The device is then stored on the slot, the
 * shared state is updated for the primary slot, and the engine builds a capture session for it.
 */
package app.camera.engine;

import android.hardware.camera2.CameraDevice;

import app.res.Strings;
import com.bravatro.cloudcamera.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeviceCallback extends CameraDevice.StateCallback {
    public final CameraEngine engine;
    public final CameraSlot slot;
    /**
     * Slot generation captured when this open was requested, compared with the slot's current
     * value in onOpened.
     */
    public final int generation;

    public DeviceCallback(int i, CameraSlot cameraSlot, CameraEngine cameraEngine) {
        this.generation = i;
        this.slot = cameraSlot;
        this.engine = cameraEngine;
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onDisconnected(CameraDevice camera) {
        Intrinsics.checkNotNullParameter(camera, "camera");
        String s = Strings.get(R.string.camera_disconnected);
        CameraEngine.onDeviceError(this.engine, this.slot, camera, s);
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onError(CameraDevice camera, int i) {
        Intrinsics.checkNotNullParameter(camera, "camera");
        // The numeric error code is formatted into the message.
        String s = Strings.get(R.string.camera_error, i);
        CameraEngine.onDeviceError(this.engine, this.slot, camera, s);
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onOpened(CameraDevice camera) {
        Intrinsics.checkNotNullParameter(camera, "camera");
        CameraSlot cameraSlot = this.slot;
        // A newer open was requested meanwhile; drop this device
        if (this.generation != cameraSlot.generation) {
            camera.close();
            return;
        }
        cameraSlot.device = camera;
        CameraEngine cameraEngine = this.engine;
        if (cameraSlot == cameraEngine.primarySlot) {
            MutableStateFlow stateFlow = cameraEngine.state;
            Object value;
            // compareAndSet fails if another thread stored a new state meanwhile, so the copy is
            // rebuilt from the fresh value until it wins.
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, EngineState.copy((EngineState) value, true, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f, false, false, false, false, false, false, null, 524286)));
        }
        // Session creation runs for every accepted device, primary or secondary; only the state
        // update above is limited to the primary slot.
        cameraEngine.createSession(cameraSlot);
    }
}
