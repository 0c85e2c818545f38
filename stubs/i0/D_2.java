// Stand-in (stubs/): androidx.compose.ui.graphics.Shadow under the name i0.D_2.
package i0;

public final class D_2 {
}
