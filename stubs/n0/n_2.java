// Stand-in (stubs/): androidx.compose.ui.graphics.vector.PathNode.MoveTo under the name n0.n_2.
package n0;

public final class n_2 extends composestub.PathNode {
    public n_2(float x, float y) {
        super("M", x, y);
    }
}
