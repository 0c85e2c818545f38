// Stand-in (stubs/): androidx.compose.foundation.layout Spacer and Box under the name layout.Layouts.
package layout;

public final class Layouts {
    private Layouts() {
    }

    public static void spacer(Object composer, b0.p_2 modifier) {
        s.b_2.d(composer, modifier);
    }

    /** Box(modifier, contentAlignment, content). */
    public static void box(b0.p_2 modifier, b0.h_2 contentAlignment, Object content, Object composer, int changed) {
        // contentAlignment is ignored here, unlike Box, which aligns its content by it.
        composestub.Node node = composestub.Widgets.node("Box", modifier);
        node.onClick = composestub.Mods.onClick(modifier);
        composestub.Mods.wrap(node, content, composer, changed);
    }
}
