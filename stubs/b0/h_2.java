// Stand-in (stubs/): androidx.compose.ui.Alignment under the name b0.h_2.
package b0;

/**
 * Declares no align method, unlike Compose.
 */
public interface h_2 {
}
