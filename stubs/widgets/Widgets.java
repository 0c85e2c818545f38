// Stand-in (stubs/): two Box-like composables (modifier, content) of the library, under the name widgets.Widgets.
package widgets;

public final class Widgets {
    private Widgets() {
    }

    public static void primaryContent(b0.p_2 modifier, Object content, Object composer, int changed) {
        layout.Layouts.box(modifier, b0.c_2.e, content, composer, changed);
    }

    public static void secondaryContent(b0.p_2 modifier, Object content, Object composer, int changed) {
        layout.Layouts.box(modifier, b0.c_2.e, content, composer, changed);
    }
}
