/*
 * Clamps a requested zoom to the state's zoom bounds and publishes it. It then either applies the
 * zoom to the current camera or switches between the wide and the regular camera.
 */
package app.camera.engine;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ZoomTask implements Runnable {
    public final CameraEngine camera;
    public final float zoom;

    public ZoomTask(CameraEngine cameraEngine, float f) {
        this.camera = cameraEngine;
        this.zoom = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CameraEngine cameraEngine = this.camera;
        EngineState value = (EngineState) cameraEngine.state.getValue();
        // Bounds come from one state snapshot; for example, bounds 0.5 to 10 turn a request of 12
        // into 10. The retry loop below reuses this clamped value without clamping again.
        float o = RangesKt.coerceIn(this.zoom, value.zoomMin, value.zoomMax);
        MutableStateFlow stateFlow = cameraEngine.state;
        Object value2 = stateFlow.getValue();
        Object obj = value2;
        MutableStateFlow stateFlow2 = stateFlow;
        while (!stateFlow2.compareAndSet(value2, EngineState.copy((EngineState) obj, false, false, false, null, o, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f, false, false, false, false, false, false, null, 524271))) {
            value2 = stateFlow2.getValue();
            obj = value2;
        }
        // The front camera, PiP mode and a missing wide camera all keep zoom on the current
        // camera.
        if (cameraEngine.useFront || cameraEngine.pipMode || ((CameraInfo) cameraEngine.wideCamera.getValue()) == null) {
            cameraEngine.updateZoom();
            return;
        }
        // Below 0.98x the wide camera takes over
        boolean z = o < 0.98f;
        // Example: 0.9 selects the wide camera and 1.0 does not. The camera is reopened only when
        // that choice changes; otherwise updateZoom is called.
        if (z != cameraEngine.useWide) {
            cameraEngine.useWide = z;
            cameraEngine.reopenCamera();
        } else {
            cameraEngine.updateZoom();
        }
    }
}
