// Stand-in (stubs/): androidx.compose.ui.graphics.Color constants and helpers under the name graphics.Colors.
package graphics;

public final class Colors {
    public static final long BLACK = i0.o_2.b;
    public static final long WHITE = i0.o_2.e;
    /** The content colour the banner text uses. */
    public static final long contentColor = i0.o_2.e;

    private Colors() {
    }

    public static long withAlpha(float alpha, long color) {
        return i0.o_2.b(alpha, color);
    }

    public static long fromArgb(long argb) {
        return i0.B_2.d(argb);
    }
}
