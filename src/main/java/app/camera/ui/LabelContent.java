/*
 * Composable lambda that forwards its stored label and its two long values to
 * HomeComposablesKt.styledLabel. The fourth constructor argument is not kept, and the incoming
 * changed value is only unboxed.
 */
package app.camera.ui;

import kotlin.Unit;

public final class LabelContent implements h3.e_2 {
    public final String label;
    public final long color;
    public final long backgroundColor;

    public LabelContent(String label, long color, long backgroundColor, int unused) {
        this.label = label;
        this.color = color;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        P.r_2 composer2 = (P.r_2) composer;
        ((Integer) changed).getClass();
        int composing = P.y_2.y(1);
        HomeComposablesKt.styledLabel(label, color, backgroundColor, composer2, composing);
        return Unit.INSTANCE;
    }
}
