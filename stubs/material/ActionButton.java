// Stand-in (stubs/): androidx.compose.material3 Button and TextButton under the name material.ActionButton.
package material;

public final class ActionButton {
    private ActionButton() {
    }

    /** Button. */
    public static void button(Object onClick, b0.p_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
                              Object border, Object contentPadding, Object content, Object composer, int changed, int mask) {
        // Takes no interactionSource, unlike material3 Button, which accepts one.
        M.g1_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, mask);
    }

    /** TextButton. */
    public static void textButton(Object onClick, b0.p_2 modifier, boolean enabled, Object shape, Object colors,
                                  Object contentPadding, Object content, Object composer, int changed, int mask) {
        // Takes no interactionSource, unlike material3 TextButton, which accepts one.
        M.g1_2.g(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, mask);
    }

    /** TextButton. */
    public static void render(Object onClick, b0.p_2 modifier, boolean enabled, Object shape, Object colors,
                              Object contentPadding, Object content, Object composer, int changed, int mask) {
        M.g1_2.g(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, mask);
    }
}
