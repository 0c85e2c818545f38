// Stand-in (stubs/): androidx.compose.material3.TextKt (Text) under the name M.g2_2.
package M;

public final class g2_2 {
    private g2_2() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    public static void b(String text, b0.p_2 modifier, long color, long fontSize, O0.k_2 fontWeight, long letterSpacing,
                         V0.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         Object style, Object composer, int changed, int changed1, int mask) {
        // Style, colour, size and maxLines are all ignored here.
        composestub.Widgets.text(text, modifier);
    }
}
