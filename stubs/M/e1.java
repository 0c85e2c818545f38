// Stand-in (stubs/): androidx.compose.material3.RadioButtonKt (RadioButton) under the name M.e1.
package M;

import composestub.Node;
import composestub.Widgets;

public final class e1 {
    private e1() {
    }

    /**
     * RadioButton(selected, onClick, modifier, flag, colors). The call sites pass a literal false with
     * no default mask in the fourth place; the stand-in does not read it as "disabled".
     */
    public static void a(boolean selected, Object onClick, b0.p_2 modifier, boolean flag, Object colors, Object composer, int changed) {
        Node node = Widgets.node("RadioButton", modifier);
        node.checked = selected;
        node.onClick = onClick;
        composestub.Ui.add(node);
    }
}
