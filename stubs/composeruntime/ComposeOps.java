// Stand-in (stubs/): Compose Updater.set and updateChangedFlags under the name composeruntime.ComposeOps.
package composeruntime;

public final class ComposeOps {
    private ComposeOps() {
    }

    public static void applySetter(Object composer, Object setter, Object value) {
        composestub.ComposerCore.set(composer, setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return composestub.ComposerCore.updateChangedFlags(flags);
    }
}
