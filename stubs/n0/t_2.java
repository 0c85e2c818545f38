// Stand-in (stubs/): androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo under the name n0.t_2.
package n0;

public final class t_2 extends composestub.PathNode {
    public t_2(float dx) {
        super("h", dx);
    }
}
