// Stand-in (stubs/): androidx.compose.ui.Alignment.Horizontal under the name b0.f_2.
package b0;

/**
 * Declares no align method, unlike Compose.
 */
public interface f_2 {
}
