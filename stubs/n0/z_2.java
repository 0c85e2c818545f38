// Stand-in (stubs/): androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo under the name n0.z_2.
package n0;

public final class z_2 extends composestub.PathNode {
    public z_2(float dy) {
        super("v", dy);
    }
}
