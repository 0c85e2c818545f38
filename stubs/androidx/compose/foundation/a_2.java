// Stand-in (stubs/): androidx.compose.foundation BackgroundKt, ClickableKt and ScrollKt under the name a_2.
package androidx.compose.foundation;

import composestub.Element;
import composestub.Mod;

public final class a_2 {
    private a_2() {
    }

    /** background(color, shape). */
    public static Mod a(b0.p_2 modifier, long color, i0.A_2 shape) {
        // Color and shape are dropped here; Compose paints both.
        return Mod.then(modifier, new Element("background"));
    }

    /** background(color) (RectangleShape). */
    public static Mod b(long color, b0.p_2 modifier) {
        return a(modifier, color, i0.B_2.a);
    }

    /** clickable$default(enabled, onClickLabel, role, onClick, mask). */
    public static Mod d(b0.p_2 modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        Element clickable = new Element("clickable");
        clickable.enabled = (mask & 1) != 0 || enabled;
        clickable.onClick = onClick;
        return Mod.then(modifier, clickable);
    }

    /** rememberScrollState(). */
    public static n.p0_2 h(Object composer) {
        // A fresh state each call here; Compose remembers it across recompositions.
        return new n.p0_2(0);
    }

    /** verticalScroll(state). */
    public static Mod i(b0.p_2 modifier, n.p0_2 state) {
        return Mod.then(modifier, new Element("verticalScroll"));
    }
}
