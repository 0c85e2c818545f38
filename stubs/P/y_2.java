// Stand-in (stubs/): merged Compose runtime helpers under the name P.y_2 (Updater.set, mutableStateOf, LaunchedEffect, createCompositionCoroutineScope, currentCompositeKeyHash, updateChangedFlags).
package P;

public final class y_2 {
    private y_2() {
    }

    /** Updater.set */
    public static void w(Object composer, Object setter, Object value) {
        composestub.ComposerCore.set(composer, setter, value);
    }

    /** mutableStateOf */
    public static androidx.compose.runtime.MutableState<Object> r(Object value) {
        return new composestub.StateHolder(value);
    }

    /** LaunchedEffect(key, block) */
    public static void d(Object composer, Object block, Object key) {
        composestub.Effects.launched((composestub.ComposerCore) composer, block, key);
    }

    /** createCompositionCoroutineScope: the caller remembers the scope */
    public static t3.s_2 j(Object composer) {
        return scope.CoroutineScope.of(composestub.Effects.compositionScope((composestub.ComposerCore) composer));
    }

    /** currentCompositeKeyHash */
    public static long n(Object composer) {
        return ((composestub.ComposerCore) composer).T;
    }

    /** updateChangedFlags */
    public static int y(int flags) {
        return composestub.ComposerCore.updateChangedFlags(flags);
    }
}
