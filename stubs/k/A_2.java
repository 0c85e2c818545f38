// Stand-in (stubs/): androidx.compose.animation.SingleValueAnimationKt (animateColorAsState) under the name k.A_2.
package k;

public final class A_2 {
    private A_2() {
    }

    /** animateColorAsState(target, spec, label): no animation; the state holds the target (a boxed Color). */
    public static P.Y0_2 a(long targetValue, Object animationSpec, String label, Object composer, int changed, int mask) {
        return new composestub.StateHolder(new i0.o_2(targetValue));
    }
}
