// Stand-in (stubs/): androidx.compose.ui.graphics.drawscope.DrawScope under the name k0.d_2.
package k0;

/**
 * E draws nothing here, while DrawScope.drawCircle draws the circle.
 */
public interface d_2 {
    /** size (packed width << 32 | height float bits). */
    long c();

    /** drawLine(color, start, end, strokeWidth). */
    void b0(long color, long start, long end, float strokeWidth);

    /** drawContext. */
    b2.m_2 F();

    /** drawCircle$default(color, radius, center, style, mask). */
    static void E(d_2 scope, long color, float radius, long center, e_2 style, int mask) {
    }
}
