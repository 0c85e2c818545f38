/*
 * Turns stored arguments into a two-argument call: f casts its first argument to the composer,
 * ignores the second, and forwards every field to HomeComposablesKt.iconBanner.
 */
package app.camera.ui;

import kotlin.Unit;

public final class ComposeInvoker implements h3.e_2 {
    public final n0.f_2 modifier;
    public final String text;
    public final int style;
    public final long duration;
    public final boolean enabled;
    public final h3.a_2 onClick;
    public final int changed;
    public final int defaultFlags;

    public ComposeInvoker(n0.f_2 modifier, String text, int style, long duration, boolean enabled, h3.a_2 onClick, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.duration = duration;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        P.r_2 composer = (P.r_2) p1;
        // The lowest bit is forced on before P.y_2.y converts the flags, e.g. changed 6 becomes 7;
        // defaultFlags passes through unchanged.
        int changedFlags = P.y_2.y(this.changed | 1);
        HomeComposablesKt.iconBanner(this.modifier, this.text, this.style, this.duration, this.enabled, this.onClick, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
