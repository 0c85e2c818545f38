// Stand-in (stubs/): androidx.compose.ui.text.MultiParagraph under the name K0.q_2; paints nothing.
package K0;

public final class q_2 {
    public final s_2 a;
    public final float d;
    public final float e;

    /**
     * Ignores constraints, maxLines and overflow, and lays out nothing, unlike Compose
     * MultiParagraph.
     */
    public q_2(s_2 intrinsics, long constraints, int maxLines, int overflow) {
        this.a = intrinsics;
        this.d = 0f;
        this.e = 0f;
    }

    /** paint(canvas, color, shadow, decoration, drawStyle). */
    public void i(i0.n_2 canvas, long color, i0.D_2 shadow, V0.l_2 decoration, k0.e_2 drawStyle) {
    }

    /** paint(canvas, brush, alpha, shadow, decoration, drawStyle). */
    public void j(i0.n_2 canvas, i0.l_2 brush, float alpha, i0.D_2 shadow, V0.l_2 decoration, k0.e_2 drawStyle) {
    }
}
