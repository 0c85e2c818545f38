// Stand-in (stubs/): Compose Composer under the name runtime.UiComposer (shouldRender, skipGroup); code in composestub.ComposerCore.
package runtime;

public class UiComposer extends composestub.ComposerCore {
    protected UiComposer() {
    }

    public boolean shouldRender(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    public void skipGroup() {
        skipToGroupEnd();
    }
}
