// Stand-in (stubs/): androidx.compose.ui.Modifier under the name modifiers.UiModifier (one implementation: composestub.Mod).
package modifiers;

public interface UiModifier extends b0.p_2 {
}
