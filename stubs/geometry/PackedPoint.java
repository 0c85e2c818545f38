// Stand-in (stubs/): androidx.compose.ui.geometry.Offset (boxed) under the name geometry.PackedPoint.
package geometry;

public class PackedPoint extends Point {
    public PackedPoint(long packed) {
        super(packed);
    }
}
