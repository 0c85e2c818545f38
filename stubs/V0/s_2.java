// Stand-in (stubs/): androidx.compose.ui.text.style.TextMotion under the name V0.s_2.
package V0;

public final class s_2 {
    public final int a;
    public final boolean b;

    public s_2(int linearity, boolean subpixelTextPositioning) {
        this.a = linearity;
        this.b = subpixelTextPositioning;
    }
}
