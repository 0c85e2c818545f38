// Stand-in (stubs/): androidx.compose.material3.ChipKt (FilterChip) under the name material.FilterChip.
package material;

public final class FilterChip {
    private FilterChip() {
    }

    public static void render(boolean selected, Object onClick, Object label, b0.p_2 modifier, boolean enabled, Object leadingIcon,
                              Object trailingIcon, Object shape, Object colors, Object composer, int changed, int mask) {
        // Lacks FilterChip's elevation, border and interactionSource parameters.
        M.F_2.a(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, composer, changed, mask);
    }
}
