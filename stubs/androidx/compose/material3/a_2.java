// Stand-in (stubs/): androidx.compose.material3.SwitchKt (Switch) under the name androidx.compose.material3.a_2.
package androidx.compose.material3;

import composestub.Node;
import composestub.Widgets;

public final class a_2 {
    private a_2() {
    }

    /**
     * Switch(checked, onCheckedChange, modifier, flag, colors). The call site passes a literal false
     * with no default mask in the fourth place; the stand-in does not read it as "disabled".
     */
    public static void a(boolean checked, Object onCheckedChange, b0.p_2 modifier, boolean flag, Object colors, Object composer, int changed) {
        Node node = Widgets.node("Switch", modifier);
        node.checked = checked;
        node.onValueChange = onCheckedChange;
        composestub.Ui.add(node);
    }
}
