// Stand-in (stubs/): androidx.compose.material3.TextKt (Text) under the name material.LabelText.
package material;

public final class LabelText {
    private LabelText() {
    }

    public static void text(String text, b0.p_2 modifier, long color, long fontSize, O0.k_2 fontWeight, long letterSpacing,
                            V0.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            Object style, Object composer, int changed, int changed1, int mask) {
        // Lacks the fontStyle, fontFamily, textDecoration and onTextLayout parameters that
        // material3 Text accepts.
        M.g2_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }

    public static void render(String text, b0.p_2 modifier, long color, long fontSize, O0.k_2 fontWeight, long letterSpacing,
                              V0.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                              Object style, Object composer, int changed, int changed1, int mask) {
        M.g2_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
