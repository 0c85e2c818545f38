// Stand-in (stubs/): androidx.compose.ui.Alignment under the name ui.AlignmentValue.
package ui;

public interface AlignmentValue extends b0.h_2 {
}
