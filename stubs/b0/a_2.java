// Stand-in (stubs/): androidx.compose.ui.ComposedModifierKt (composed, materializeModifier) under the name b0.a_2.
package b0;

public final class a_2 {
    private a_2() {
    }

    /** Modifier.composed(factory): the stand-in lays out nothing, so the factory's part is left out. */
    public static composestub.Mod a(p_2 mod, Object factory) {
        return composestub.Mod.of(mod);
    }

    /** materializeModifier: the modifier as it is. */
    public static composestub.Mod c(Object composer, p_2 mod) {
        return composestub.Mod.of(mod);
    }
}
