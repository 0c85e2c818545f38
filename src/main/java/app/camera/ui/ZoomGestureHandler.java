/*
 * Pointer handler that turns drags into zoom changes. Each invoke builds start, change, end and
 * cancel callbacks over shared state and passes them as a DragDetector, with the input scope and
 * continuation, to a helper call. The start callback is a StateSetter over the gesture flag. The
 * end and cancel callbacks both set that flag false and stamp the pinch-end time. Each drag change
 * goes to ZoomChangeLambda, which computes the next zoom from the current zoom state.
 */
package app.camera.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.core.StateSetter;
import coroutines.Resumable;
import kotlin.jvm.functions.Function1;
import gestures.DragDetector;
import gestures.GestureDefaults;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import pointer.InputScope;
import state.MutableLong;
import state.MutableValue;

public final class ZoomGestureHandler implements PointerInputEventHandler {
    public final Function1 $onZoom;
    /**
     * This flag is shared by the start callback and both reset actions, so it shows whether a drag
     * is in progress.
     */
    public final MutableValue $state;
    public final MutableLong $zoomPinchEnd$delegate;
    public final float $maxHeight;
    public final float $maxZoom;
    public final float $minZoom;
    public final MutableValue $zoomState;

    public ZoomGestureHandler(MutableValue mutableValue, MutableLong mutableLong, float f, float f2, float f3, Function1 call1, MutableValue mutableValue2) {
        this.$state = mutableValue;
        this.$zoomPinchEnd$delegate = mutableLong;
        this.$maxHeight = f;
        this.$maxZoom = f2;
        this.$minZoom = f3;
        this.$onZoom = call1;
        this.$zoomState = mutableValue2;
    }

    @Override
    public final Object invoke(InputScope inputScope, Resumable resumable) {
        MutableValue mutableValue = this.$state;
        MutableLong mutableLong = this.$zoomPinchEnd$delegate;
        StateSetter startCallback = new StateSetter(mutableValue, 3);
        // End and cancel get separate instances but behave identically.
        ResetAction endAction = new ResetAction(mutableValue, mutableLong, 0);
        ResetAction cancelAction = new ResetAction(mutableValue, mutableLong, 1);
        ZoomChangeLambda zoomChange = new ZoomChangeLambda(this.$maxHeight, this.$maxZoom, this.$minZoom, this.$onZoom, this.$zoomState);
        float threshold = GestureDefaults.threshold;
        // If the detector suspends, its suspended marker is returned as is. Otherwise the handler
        // completes with Unit.
        Object obj = com.google.android.gms.internal.auth.m_2.g(inputScope, new DragDetector(startCallback, zoomChange, endAction, cancelAction, null), resumable);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }
}
