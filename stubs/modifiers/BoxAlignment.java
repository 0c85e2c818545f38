// Stand-in (stubs/): androidx.compose.ui.Alignment under the name modifiers.BoxAlignment.
package modifiers;

public interface BoxAlignment extends b0.h_2 {
}
