// Stand-in (stubs/): androidx.compose.material3.OutlinedTextFieldKt (OutlinedTextField) under the name M.Z0_2.
package M;

import composestub.Node;
import composestub.Widgets;

public final class Z0_2 {
    private Z0_2() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, singleLine, maxLines, minLines, ...). */
    public static void a(String value, Object onValueChange, b0.p_2 modifier, boolean enabled, Object textStyle, Object label,
                         Object placeholder, Object leadingIcon, Object trailingIcon, boolean singleLine, int maxLines,
                         int minLines, Object visualTransformation, Object keyboardOptions, Object composer, int changed, int mask) {
        Node node = Widgets.node("TextField", modifier);
        node.text = value;
        node.onValueChange = onValueChange;
        node.enabled = (mask & 8) != 0 || enabled;
        // Composes only label and placeholder; Material3 also composes the leading and trailing
        // icons.
        composestub.Ui.begin(node);
        try {
            composestub.Mods.content(label, composer, 0);
            composestub.Mods.content(placeholder, composer, 0);
        } finally {
            composestub.Ui.end();
        }
    }
}
