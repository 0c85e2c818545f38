// Stand-in (stubs/): androidx.compose.ui.geometry.Offset (boxed; one type with geometry.Point/PackedPoint/OffsetBox).
package androidx.compose.ui.geometry;

/**
 * Offset is a boxed class here, while Compose's Offset is an inline value class.
 */
public class Offset extends geometry.OffsetBox {
    public static final Offset Zero = new Offset(0L);

    public Offset(long packed) {
        super(packed);
    }

    public Offset(float x, float y) {
        super(pack(x, y));
    }

    public float getX() {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) packed);
    }

    public float getDistance() {
        return (float) Math.hypot(getX(), getY());
    }

    public Offset plus(Offset other) {
        return new Offset(plus(packed, other.packed));
    }

    public Offset minus(Offset other) {
        return new Offset(minus(packed, other.packed));
    }
}
