// Stand-in (stubs/): androidx.compose.ui.Modifier under the name modifiers.ModifierChain (one implementation: composestub.Mod).
package modifiers;

public interface ModifierChain extends b0.p_2 {
}
