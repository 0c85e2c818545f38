// Stand-in (stubs/): androidx.compose.material3.ChipKt (FilterChip) under the name M.F_2.
package M;

import composestub.Node;
import composestub.Widgets;

public final class F_2 {
    private F_2() {
    }

    /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors). */
    public static void a(boolean selected, Object onClick, Object label, b0.p_2 modifier, boolean enabled, Object leadingIcon,
                         Object trailingIcon, Object shape, Object colors, Object composer, int changed, int mask) {
        Node node = Widgets.node("FilterChip", modifier);
        node.checked = selected;
        node.onClick = onClick;
        node.enabled = (mask & 16) != 0 || enabled;
        // Only the label is composed; Material3 also shows leading and trailing icons.
        composestub.Mods.wrap(node, label, composer, 0);
    }
}
