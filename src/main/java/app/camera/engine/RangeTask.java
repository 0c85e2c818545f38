/*
 * Runs one of three integer updates chosen by kind. Kind 0 sets the engine's video frame rate, and
 * kind 1 sets exposure compensation clamped to the primary camera's range. Any other kind forwards
 * the value to an IntConsumer held as target. The target must match the kind, since it is cast
 * without a check.
 */
package app.camera.engine;

import android.util.Range;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.function.IntConsumer;

public final class RangeTask implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * Arguments come in the order value, kind, target.
     */
    public RangeTask(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        int i2 = this.value;
        Object obj = this.target;
        switch (i) {
            case 0:
                CameraEngine cameraEngine = (CameraEngine) obj;
                // An unchanged rate does nothing.
                if (cameraEngine.videoFps != i2) {
                    cameraEngine.videoFps = i2;
                    // The session is rebuilt only when no recording is running and the mode is
                    // Video; otherwise the new rate is just stored.
                    if (cameraEngine.videoRecorder == null && ((EngineState) cameraEngine.state.getValue()).mode == CaptureMode.Video) {
                        cameraEngine.restartSession(cameraEngine.primarySlot);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CameraEngine cameraEngine2 = (CameraEngine) obj;
                CameraSlot cameraSlot = cameraEngine2.primarySlot;
                CameraInfo cameraInfo = (CameraInfo) cameraSlot.config;
                // Without a selected camera config the request is ignored.
                if (cameraInfo == null) {
                    return;
                }
                Range<Integer> range = cameraInfo.aeCompensationRange;
                MutableStateFlow stateFlow = cameraEngine2.state;
                Object value = stateFlow.getValue();
                Object obj2 = value;
                while (true) {
                    EngineState engineState = (EngineState) obj2;
                    Comparable lower = range.getLower();
                    Intrinsics.checkNotNullExpressionValue(lower, "getLower(...)");
                    int intValue = ((Number) lower).intValue();
                    Comparable upper = range.getUpper();
                    Intrinsics.checkNotNullExpressionValue(upper, "getUpper(...)");
                    // Example: range −12..12 and value 20 give 12; value −3 stays −3.
                    int p = RangesKt.coerceIn(i2, intValue, ((Number) upper).intValue());
                    MutableStateFlow stateFlow2 = stateFlow;
                    if (stateFlow2.compareAndSet(obj2, EngineState.copy(engineState, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, false, p, null, 0.0f, false, false, false, false, false, false, null, 523775))) {
                        // The repeating request is restarted only after the new state is stored; a
                        // lost race re-reads the state and tries again.
                        cameraEngine2.startRepeating(cameraSlot);
                        return;
                    } else {
                        obj2 = stateFlow2.getValue();
                        stateFlow = stateFlow2;
                    }
                }
            default:
                ((IntConsumer) obj).accept(i2);
                return;
        }
    }
}
