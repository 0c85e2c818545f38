// Stand-in (stubs/): androidx.compose.ui.Modifier.Companion under the name ui.ModifierRoot.
package ui;

public final class ModifierRoot {
    public static final b0.m_2 INSTANCE = b0.m_2.a;

    private ModifierRoot() {
    }
}
