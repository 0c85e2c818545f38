/*
 * Every branch works on the same CameraEngine, reading and writing its plain fields (useFront,
 * pipMode, useWide, renderer flags) and publishing a copy of the state through a compare-and-set
 * retry loop. Opening goes through chooseCamera for the primary slot and, in pipMode, through
 * concurrentPair for the secondary slot. The PiP toggle publishes state first, then closes the
 * secondary slot and reopens the primary camera, and when enabling it opens the secondary one
 * again.
 */
package app.camera.engine;

import android.hardware.camera2.CameraDevice;

import app.res.Strings;
import com.bravatro.cloudcamera.R;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Runs a camera state change chosen by kind: 0 opens a camera for the given side, 1 turns
 * pipMode on or off, and any other value writes one state flag and refreshes the preview
 * request.
 */
public final class StateTask implements Runnable {
    public final boolean flag;
    public final int kind;
    public final CameraEngine camera;

    public StateTask(CameraEngine cameraEngine, boolean z, int i) {
        this.kind = i;
        this.camera = cameraEngine;
        this.flag = z;
    }

    /**
     * Shortcut that always creates a kind 1 task, the PiP toggle.
     */
    public StateTask(boolean z, CameraEngine cameraEngine) {
        this.kind = 1;
        this.flag = z;
        this.camera = cameraEngine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EngineState engineState;
        Object value;
        int i = this.kind;
        boolean z = this.flag;
        CameraEngine cameraEngine = this.camera;
        switch (i) {
            case 0:
                CameraSlot cameraSlot = cameraEngine.primarySlot;
                // When the primary slot is already open or still closing, the request is ignored,
                // useFront included.
                if (((CameraDevice) cameraSlot.device) != null || cameraSlot.closing) {
                    return;
                }
                // useFront is written before chooseCamera runs and stays set even when no camera
                // is found.
                cameraEngine.useFront = z;
                CameraInfo cameraInfo = cameraEngine.chooseCamera();
                // No matching camera puts a localized error into the state and opens nothing.
                if (cameraInfo == null) {
                    MutableStateFlow stateFlow = cameraEngine.state;
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, EngineState.copy((EngineState) value, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f, false, false, false, false, false, false, Strings.get(R.string.no_camera), 262143)));
                    return;
                }
                cameraEngine.openCamera(cameraSlot, cameraInfo);
                // In PiP mode the secondary slot opens the pair's first camera when front
                // is selected, and the second otherwise. Without a pair only the primary opens.
                if (cameraEngine.pipMode) {
                    Pair pair = (Pair) cameraEngine.concurrentPair.getValue();
                    if (pair == null) {
                        return;
                    }
                    CameraInfo cameraInfo2 = (CameraInfo) pair.getFirst();
                    CameraInfo cameraInfo3 = (CameraInfo) pair.getSecond();
                    boolean z2 = cameraEngine.useFront;
                    Object obj = cameraInfo2;
                    if (!z2) {
                        obj = cameraInfo3;
                    }
                    cameraEngine.openCamera(cameraEngine.secondarySlot, (CameraInfo) obj);
                    return;
                }
                return;
            case 1:
                // A request for the current mode does nothing.
                if (z == cameraEngine.pipMode) {
                    return;
                }
                if (z) {
                    Pair pair2 = (Pair) cameraEngine.concurrentPair.getValue();
                    // Enabling needs both a concurrent pair and Video mode; otherwise the request
                    // is dropped with no state change. Disabling has no such check.
                    if (!((pair2 == null || ((EngineState) cameraEngine.state.getValue()).mode != CaptureMode.Video) ? false : true)) {
                        return;
                    }
                }
                cameraEngine.pipMode = z;
                GlRenderer glRenderer = cameraEngine.renderer;
                glRenderer.pip = z;
                if (!z) {
                    // Turning PiP off resets the swap, so the next enable starts unswapped.
                    glRenderer.pipSwapped = false;
                }
                // Every real toggle clears useWide.
                cameraEngine.useWide = false;
                MutableStateFlow stateFlow2 = cameraEngine.state;
                Object value2 = stateFlow2.getValue();
                Object obj2 = value2;
                while (true) {
                    EngineState engineState2 = (EngineState) obj2;
                    // pipSwapped is read again on each retry.
                    boolean z3 = cameraEngine.renderer.pipSwapped;
                    MutableStateFlow stateFlow3 = stateFlow2;
                    if (stateFlow3.compareAndSet(obj2, EngineState.copy(engineState2, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f, false, false, false, false, z, z3, null, 327679))) {
                        // Runs only once the state is stored; for both on and off, the secondary
                        // slot is closed and the primary reopened.
                        cameraEngine.closeSlot(cameraEngine.secondarySlot);
                        cameraEngine.reopenCamera();
                        if (z) {
                            Pair pair3 = (Pair) cameraEngine.concurrentPair.getValue();
                            // The pair is read again here and may be null even though it was
                            // present at the earlier check; then only the primary reopens.
                            if (pair3 != null) {
                                CameraInfo cameraInfo4 = (CameraInfo) pair3.getFirst();
                                CameraInfo cameraInfo5 = (CameraInfo) pair3.getSecond();
                                boolean z4 = cameraEngine.useFront;
                                Object obj3 = cameraInfo4;
                                if (!z4) {
                                    obj3 = cameraInfo5;
                                }
                                cameraEngine.openCamera(cameraEngine.secondarySlot, (CameraInfo) obj3);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    obj2 = stateFlow3.getValue();
                    stateFlow2 = stateFlow3;
                }
            default:
                do {
                    engineState = (EngineState) cameraEngine.state.getValue();
                } while (!cameraEngine.state.compareAndSet(engineState, EngineState.copy(engineState, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f, false, z, false, false, false, false, null, 516095)));
                cameraEngine.startRepeating(cameraEngine.primarySlot);
                return;
        }
    }
}
