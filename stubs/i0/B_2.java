// Stand-in (stubs/): androidx.compose.ui.graphics ColorKt and RectangleShapeKt under the name i0.B_2.
package i0;

public final class B_2 {
    /** RectangleShape. */
    public static final A_2 a = new A_2() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private B_2() {
    }

    /** Color(int argb). */
    public static long c(int argb) {
        return d(argb & 0xFFFFFFFFL);
    }

    /** Color(long argb): an sRGB colour packed in the high 32 bits. */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The light default tint the toolbar uses. */
    public static long n() {
        return o_2.e;
    }
}
