// Stand-in (stubs/): Compose Updater.set and updateChangedFlags under the name runtime.Updater.
package runtime;

public final class Updater {
    private Updater() {
    }

    public static void set(Object composer, Object setter, Object value) {
        composestub.ComposerCore.set(composer, setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return composestub.ComposerCore.updateChangedFlags(flags);
    }
}
