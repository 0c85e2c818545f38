// Stand-in (stubs/): Compose DisposableEffectScope under the name state.EffectScope.
package state;

public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();

    private EffectScope() {
    }
}
