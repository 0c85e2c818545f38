// Stand-in (stubs/): androidx.compose.ui.Alignment.Vertical under the name modifiers.VerticalAlignment.
package modifiers;

public interface VerticalAlignment extends b0.g_2 {
}
