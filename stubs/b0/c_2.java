// Stand-in (stubs/): androidx.compose.ui.Alignment.Companion constants (BiasAlignment) under the name b0.c_2.
package b0;

/**
 * Each constant holds only a name, unlike Compose's BiasAlignment, which carries biases and
 * computes offsets.
 */
public final class c_2 implements h_2, f_2, g_2, ui.AlignmentValue, modifiers.BoxAlignment, modifiers.VerticalAlignment {
    public static final c_2 e = new c_2("TopStart");
    public static final c_2 f = new c_2("TopCenter");
    public static final c_2 h = new c_2("CenterStart");
    public static final c_2 i = new c_2("Center");
    public static final c_2 j = new c_2("CenterEnd");
    public static final c_2 l = new c_2("BottomCenter");
    public static final c_2 n = new c_2("Top");
    public static final c_2 o = new c_2("CenterVertically");
    public static final c_2 p = new c_2("Start");
    public static final c_2 q = new c_2("CenterHorizontally");

    public final String name;

    private c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
