// Stand-in (stubs/): androidx.compose.animation.EnterTransition under the name k.u_2.
package k;

public final class u_2 {
}
