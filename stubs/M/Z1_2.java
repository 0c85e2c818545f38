// Stand-in (stubs/): androidx.compose.material3.SurfaceKt (Surface) under the name M.Z1_2.
package M;

import composestub.Node;
import composestub.Widgets;

public final class Z1_2 {
    private Z1_2() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, content). */
    public static void a(b0.p_2 modifier, i0.A_2 shape, long color, long contentColor, float tonalElevation, Object content,
                         Object composer, int changed, int mask) {
        // Shape, colours and elevation are ignored; Material3 draws them.
        Node node = Widgets.node("Surface", modifier);
        node.onClick = composestub.Mods.onClick(modifier);
        composestub.Mods.wrap(node, content, composer, 0);
    }
}
