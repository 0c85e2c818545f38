// Stand-in (stubs/): androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo under the name n0.p_2.
package n0;

public final class p_2 extends composestub.PathNode {
    public p_2(float x1, float y1, float x2, float y2) {
        super("S", x1, y1, x2, y2);
    }
}
