// Stand-in (stubs/): Compose compositionLocalOf (DynamicProvidableCompositionLocal) under the name runtime.DynamicCompositionLocal; code in composestub.Local.
package runtime;

public class DynamicCompositionLocal extends composestub.Local {
    public DynamicCompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
