// Stand-in (stubs/): androidx.compose.animation.core.AnimateAsStateKt (animateDpAsState) under the name l.g_2.
package l;

public final class g_2 {
    private g_2() {
    }

    /** animateDpAsState(target, spec, label): no animation; the state holds the target (a boxed Dp). */
    public static P.Y0_2 a(float targetValue, Object animationSpec, String label, Object composer, int changed, int mask) {
        return new composestub.StateHolder(new W0.f_2(targetValue));
    }
}
