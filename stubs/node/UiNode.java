// Stand-in (stubs/): ComposeUiNode under the name node.UiNode (COMPANION read only for class init).
package node;

public final class UiNode {
    public static final Object COMPANION = new Object();

    private UiNode() {
    }
}
