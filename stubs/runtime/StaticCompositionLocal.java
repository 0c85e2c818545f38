// Stand-in (stubs/): Compose staticCompositionLocalOf under the name runtime.StaticCompositionLocal; code in composestub.Local.
package runtime;

public class StaticCompositionLocal extends composestub.Local {
    public StaticCompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
