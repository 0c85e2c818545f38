// Stand-in (stubs/): androidx.compose.ui.graphics.Brush under the name i0.l_2.
package i0;

public abstract class l_2 {
}
