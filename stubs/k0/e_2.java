// Stand-in (stubs/): androidx.compose.ui.graphics.drawscope.DrawStyle under the name k0.e_2.
package k0;

public abstract class e_2 {
}
