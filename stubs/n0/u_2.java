// Stand-in (stubs/): androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under the name n0.u_2.
package n0;

public final class u_2 extends composestub.PathNode {
    public u_2(float dx, float dy) {
        super("l", dx, dy);
    }
}
