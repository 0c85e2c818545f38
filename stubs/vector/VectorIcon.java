// Stand-in (stubs/): androidx.compose.ui.graphics.vector.ImageVector under the name vector.VectorIcon.
package vector;

public class VectorIcon extends n0.f_2 {
    public VectorIcon(String name, java.util.List<Object> paths) {
        super(name, paths);
    }
}
