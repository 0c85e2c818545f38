/*
 * Turns one drag event into a new zoom ratio on a logarithmic scale. It consumes the pointer
 * change and takes the log of the current zoom. It then adds the drag as a fraction of maxHeight,
 * scaled by 1.2 times the min-to-max span. The sum is clamped with minZoom and maxZoom as bounds
 * on the logarithm, exponentiated and passed to onZoom.
 */
package app.camera.ui;

import common.ResultBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import pointer.Change;
import state.MutableValue;

public final class ZoomChangeLambda implements Function2 {
    public final float $maxHeight;
    public final float $maxZoom;
    public final float $minZoom;
    public final Function1 $onZoom;
    public final MutableValue $zoomState;

    public ZoomChangeLambda(float f, float f2, float f3, Function1 call1, MutableValue mutableValue) {
        this.$maxHeight = f;
        this.$maxZoom = f2;
        this.$minZoom = f3;
        this.$onZoom = call1;
        this.$zoomState = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Change change = (Change) obj;
        float floatValue = ((Float) obj2).floatValue();
        Intrinsics.checkNotNullParameter(change, "change");
        // The change is marked consumed before the zoom is computed.
        change.consume();
        int i = HomeComposablesKt.NONE_INDEX;
        float logZoom = (float) Math.log(((Number) this.$zoomState.getValue()).floatValue());
        float f = floatValue / this.$maxHeight;
        float f2 = this.$maxZoom;
        float f3 = this.$minZoom;
        // Example: zoom 2 has log 0.693. A drag of 100 over maxHeight 1000 gives 0.1, and with min
        // 0 and max 2.3 it adds 2.3×0.1×1.2 = 0.276. That gives 0.969, within bounds, and exp
        // gives about 2.64. A negative drag lowers the zoom.
        Float valueOf = Float.valueOf((float) Math.exp(ResultBase.clamp((f2 - f3) * f * 1.2f + logZoom, f3, f2)));
        this.$onZoom.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
