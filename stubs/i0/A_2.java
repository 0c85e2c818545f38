// Stand-in (stubs/): androidx.compose.ui.graphics.Shape under the name i0.A_2.
package i0;

public interface A_2 {
}
