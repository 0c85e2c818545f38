// Stand-in (stubs/): androidx.compose.animation.AnimatedVisibilityScope.
package androidx.compose.animation;

public interface AnimatedVisibilityScope {
}
