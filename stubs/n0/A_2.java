// Stand-in (stubs/): androidx.compose.ui.graphics.vector.PathNode.VerticalTo under the name n0.A_2.
package n0;

public final class A_2 extends composestub.PathNode {
    public A_2(float y) {
        super("V", y);
    }
}
