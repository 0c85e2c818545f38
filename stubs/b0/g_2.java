// Stand-in (stubs/): androidx.compose.ui.Alignment.Vertical under the name b0.g_2.
package b0;

/**
 * Declares no align method, unlike Compose.
 */
public interface g_2 {
}
