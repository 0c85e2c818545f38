// Stand-in (stubs/): androidx.compose.ui.text.TextStyleKt under the name K0.H_2.
package K0;

public final class H_2 {
    private H_2() {
    }

    /** resolveDefaults(style, layoutDirection). */
    public static S_2 h(S_2 style, W0.m_2 layoutDirection) {
        // Returned unchanged; the real one fills in defaults.
        return style;
    }
}
