// Stand-in (stubs/): androidx.compose.ui.text.TextMeasurer under the name K0.P_2.
package K0;

public final class P_2 {
    public final O0.d_2 a;
    public final W0.c_2 b;
    public final W0.m_2 c;
    public final b2.m_2 d;

    /**
     * Stores its arguments only and has no measure method, unlike TextMeasurer.
     */
    public P_2(O0.d_2 fontFamilyResolver, W0.c_2 density, W0.m_2 layoutDirection, b2.m_2 cache) {
        this.a = fontFamilyResolver;
        this.b = density;
        this.c = layoutDirection;
        this.d = cache;
    }
}
