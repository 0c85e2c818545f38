// Stand-in (stubs/): androidx.compose.ui.geometry.Offset (boxed; packed x << 32 | y float bits) under the name geometry.Point.
package geometry;

public class Point {
    public final long packed;

    public Point(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Point && ((Point) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
