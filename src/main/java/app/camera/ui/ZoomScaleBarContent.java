/*
 * Composable lambda that forwards its stored size, index, IntRange items and onSelect callback to
 * HomeComposablesKt.rangeSelector. The last constructor argument is not kept, and the changed
 * value is only unboxed.
 */
package app.camera.ui;

import kotlin.Unit;

public final class ZoomScaleBarContent implements h3.e_2 {

    public final long size;
    public final int index;
    public final kotlin.ranges.IntRange items;
    public final h3.c_2 onSelect;

    public ZoomScaleBarContent(long j, int i, kotlin.ranges.IntRange range, h3.c_2 onSelectCallback, int i2) {
        this.size = j;
        this.index = i;
        this.items = range;
        this.onSelect = onSelectCallback;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        P.r_2 composer2 = (P.r_2) composer;
        ((Integer) changed).getClass();
        int i = P.y_2.y(1);
        HomeComposablesKt.rangeSelector(size, this.index, items, onSelect, composer2, i);
        return Unit.INSTANCE;
    }
}
