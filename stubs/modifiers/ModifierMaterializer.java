// Stand-in (stubs/): androidx.compose.ui.ComposedModifierKt.materializeModifier under the name modifiers.ModifierMaterializer.
package modifiers;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static composestub.Mod materialize(Object composer, b0.p_2 modifier) {
        return b0.a_2.c(composer, modifier);
    }
}
