// Stand-in (stubs/): androidx.compose.animation.EnterExitTransitionKt (default fadeIn + expand / fadeOut + shrink) under the name k.q_2.
package k;

public final class q_2 {
    private q_2() {
    }

    public static u_2 a() {
        return new u_2();
    }

    public static v_2 b() {
        return new v_2();
    }
}
