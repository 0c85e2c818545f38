// Stand-in (stubs/): androidx.compose.ui.graphics RectangleShape and Color(argb) under the name graphics.GraphicsValues.
package graphics;

public final class GraphicsValues {
    public static final i0.A_2 RECTANGLE = i0.B_2.a;

    private GraphicsValues() {
    }

    public static long argb(long argb) {
        return i0.B_2.d(argb);
    }
}
