// Stand-in (stubs/): Compose Composer under the name composeruntime.UiComposer; code in composestub.ComposerCore.
package composeruntime;

public class UiComposer extends runtime.UiComposer {
    protected UiComposer() {
    }

    public void endNode(boolean isNode) {
        end(isNode);
    }
}
