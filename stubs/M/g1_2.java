// Stand-in (stubs/): androidx.compose.material3 AlertDialog, Button, HorizontalDivider, IconButton, OutlinedButton and TextButton under the name M.g1_2.
package M;

import composestub.Mods;
import composestub.Node;
import composestub.Ui;
import composestub.Widgets;

public final class g1_2 {
    private g1_2() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, colours, tonalElevation, properties). */
    public static void a(Object onDismissRequest, Object confirmButton, b0.p_2 modifier, Object dismissButton, Object title,
                         Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
                         long textContentColor, float tonalElevation, Object properties, Object composer, int changed, int mask) {
        // Shape, colours, elevation and properties are ignored; Material3 applies them.
        Node node = Widgets.node("AlertDialog", modifier);
        node.onClick = onDismissRequest;
        Ui.begin(node);
        try {
            Mods.content(title, composer, 0);
            Mods.content(text, composer, 0);
            // Confirm is composed before dismiss here; Material3 places dismissButton ahead of
            // confirmButton in its button row.
            Mods.content(confirmButton, composer, 0);
            Mods.content(dismissButton, composer, 0);
        } finally {
            Ui.end();
        }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void b(Object onClick, b0.p_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object contentPadding, Object content, Object composer, int changed, int mask) {
        Widgets.button("Button", onClick, modifier, (mask & 4) != 0 || enabled, content, composer);
    }

    /** HorizontalDivider(modifier, thickness, color): shows nothing a person uses. */
    public static void c(b0.p_2 modifier, float thickness, long color, Object composer, int changed) {
    }

    /** IconButton(onClick, modifier, enabled, colors, content). */
    public static void d(Object onClick, b0.p_2 modifier, boolean enabled, Object colors, Object content, Object composer,
                         int changed, int mask) {
        Widgets.button("IconButton", onClick, modifier, (mask & 4) != 0 || enabled, content, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    public static void f(Object onClick, b0.p_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object content, Object composer, int changed, int mask) {
        Widgets.button("OutlinedButton", onClick, modifier, (mask & 4) != 0 || enabled, content, composer);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    public static void g(Object onClick, b0.p_2 modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
                         Object content, Object composer, int changed, int mask) {
        Widgets.button("TextButton", onClick, modifier, (mask & 4) != 0 || enabled, content, composer);
    }
}
