// Stand-in (stubs/): androidx.compose.ui.unit.Density under the name W0.c_2.
package W0;

/**
 * This declares no density or fontScale, both of which Compose's Density has.
 */
public interface c_2 {
}
