// Stand-in (stubs/): androidx.compose.ui.geometry.Offset (boxed, with its packed-value helpers) under the name geometry.OffsetBox.
package geometry;

public class OffsetBox extends PointValue {
    public final long packedValue;

    public OffsetBox(long packed) {
        super(packed);
        this.packedValue = packed;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    static float x(long v) {
        return Float.intBitsToFloat((int) (v >> 32));
    }

    static float y(long v) {
        return Float.intBitsToFloat((int) v);
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
