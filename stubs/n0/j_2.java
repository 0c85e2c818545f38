// Stand-in (stubs/): androidx.compose.ui.graphics.vector.PathNode.Close under the name n0.j_2.
package n0;

public final class j_2 extends composestub.PathNode {
    public static final j_2 c = new j_2();

    private j_2() {
        super("Z");
    }
}
