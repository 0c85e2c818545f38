// Stand-in (stubs/): ComposeUiNode under the name node.UiNodes (COMPANION read only for class init).
package node;

public final class UiNodes {
    public static final Object COMPANION = new Object();

    private UiNodes() {
    }
}
