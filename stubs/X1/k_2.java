// Stand-in (stubs/): androidx.compose.ui.graphics.vector.PathBuilder under the name X1.k_2.
package X1;

import composestub.PathNode;

import java.util.ArrayList;

public final class k_2 {
    public final ArrayList a = new ArrayList(32);

    @SuppressWarnings("unchecked")
    private void add(Object node) {
        a.add(node);
    }

    /** close(). */
    public void a() {
        add(n0.j_2.c);
    }

    /** curveTo. */
    public void b(float x1, float y1, float x2, float y2, float x3, float y3) {
        add(new n0.k_2(x1, y1, x2, y2, x3, y3));
    }

    /** curveToRelative. */
    public void c(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add(new n0.s_2(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    /** horizontalLineTo. */
    public void d(float x) {
        // The H, L and s entries are generic letter nodes here, while Compose's PathBuilder adds
        // HorizontalTo, LineTo and RelativeReflectiveCurveTo objects.
        add(new PathNode("H", x));
    }

    /** horizontalLineToRelative. */
    public void e(float dx) {
        add(new n0.t_2(dx));
    }

    /** lineTo. */
    public void f(float x, float y) {
        add(new PathNode("L", x, y));
    }

    /** lineToRelative. */
    public void g(float dx, float dy) {
        add(new n0.u_2(dx, dy));
    }

    /** moveTo. */
    public void h(float x, float y) {
        add(new n0.n_2(x, y));
    }

    /** reflectiveCurveToRelative. */
    public void i(float dx1, float dy1, float dx2, float dy2) {
        add(new PathNode("s", dx1, dy1, dx2, dy2));
    }

    /** verticalLineTo. */
    public void j(float y) {
        add(new n0.A_2(y));
    }

    /** verticalLineToRelative. */
    public void k(float dy) {
        add(new n0.z_2(dy));
    }
}
