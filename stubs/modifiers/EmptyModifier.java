// Stand-in (stubs/): androidx.compose.ui.Modifier.Companion under the name modifiers.EmptyModifier.
package modifiers;

public final class EmptyModifier {
    public static final b0.m_2 INSTANCE = b0.m_2.a;

    private EmptyModifier() {
    }
}
