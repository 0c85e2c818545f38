// Stand-in (stubs/): androidx.compose.animation.ExitTransition under the name k.v_2.
package k;

public final class v_2 {
}
