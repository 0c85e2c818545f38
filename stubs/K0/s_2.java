// Stand-in (stubs/): androidx.compose.ui.text.MultiParagraphIntrinsics under the name K0.s_2; measures nothing.
package K0;

import java.util.List;

public final class s_2 {
    public final h_2 text;

    public s_2(h_2 text, S_2 style, List placeholders, W0.c_2 density, O0.d_2 fontFamilyResolver) {
        this.text = text;
    }

    /** hasStaleResolvedFonts. */
    public boolean b() {
        return false;
    }

    /** maxIntrinsicWidth. */
    public float c() {
        // Always zero; Compose measures the unwrapped text width.
        return 0f;
    }
}
