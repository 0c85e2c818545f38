// Stand-in (stubs/): Compose Updater.set, updateChangedFlags and mutableStateOf under the name runtime.UpdateInline.
package runtime;

public final class UpdateInline {
    private UpdateInline() {
    }

    public static void update(Object composer, Object setter, Object value) {
        composestub.ComposerCore.set(composer, setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return composestub.ComposerCore.updateChangedFlags(flags);
    }

    public static androidx.compose.runtime.MutableState<Object> mutableStateOf(Object value) {
        return new composestub.StateHolder(value);
    }
}
