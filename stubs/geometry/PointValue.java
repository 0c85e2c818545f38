// Stand-in (stubs/): androidx.compose.ui.geometry.Offset (boxed) under the name geometry.PointValue.
package geometry;

public class PointValue extends PackedPoint {
    public PointValue(long packed) {
        super(packed);
    }
}
