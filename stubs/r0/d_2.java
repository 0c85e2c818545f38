// Stand-in (stubs/): a merged helper class under the name r0.d_2; here M = collectAsState(StateFlow, composer), as a MutableState (the callers keep it in MutableState variables).
package r0;

public final class d_2 {
    private d_2() {
    }

    /** collectAsState */
    public static androidx.compose.runtime.MutableState<Object> M(Object stateFlow, Object composer) {
        return composestub.Effects.collectAsState((composestub.ComposerCore) composer, stateFlow);
    }
}
