// Stand-in (stubs/): androidx.compose.ui.input.pointer.util.VelocityTracker under the name velocity.VelocityTracker.
package velocity;

/**
 * Empty here; the library tracker records pointer positions and computes velocities.
 */
public class VelocityTracker {
}
