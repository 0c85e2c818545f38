// Stand-in (stubs/): androidx.compose.ui.text.platform.AndroidParagraphIntrinsics under the name S0.d_2.
package S0;

import java.util.List;

public final class d_2 {
    public final String text;

    public d_2(String text, K0.S_2 style, List spanStyles, List placeholders, O0.d_2 fontFamilyResolver, W0.c_2 density) {
        this.text = text;
    }

    /** maxIntrinsicWidth: no text is measured under the stand-in. */
    public float c() {
        return 0f;
    }
}
