// Stand-in (stubs/): androidx.compose.ui.text.TextLayoutInput under the name K0.M_2.
package K0;

import java.util.List;

public final class M_2 {
    public final h_2 a;
    public final S_2 b;
    public final int f;
    public final long constraints;

    public M_2(h_2 text, S_2 style, List placeholders, int maxLines, boolean softWrap, int overflow, W0.c_2 density,
               W0.m_2 layoutDirection, O0.d_2 fontFamilyResolver, long constraints) {
        // Only the text, style, overflow and constraints are kept.
        this.a = text;
        this.b = style;
        this.f = overflow;
        this.constraints = constraints;
    }
}
