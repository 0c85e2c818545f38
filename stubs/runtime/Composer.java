// Stand-in (stubs/): Compose Composer under the name runtime.Composer; code in composestub.ComposerCore.
package runtime;

public class Composer extends composeruntime.UiComposer {
    protected Composer() {
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public Composer startRestartGroup(int key) {
        startRestartGroup0(key);
        return this;
    }

    public RecomposeScope endRestartGroup() {
        endRestartGroup0();
        // Always returns a scope, where Compose returns null when the group needs no
        // recomposition.
        return new RecomposeScope();
    }
}
