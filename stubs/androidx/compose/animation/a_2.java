// Stand-in (stubs/): androidx.compose.animation.AnimatedVisibilityKt under the name androidx.compose.animation.a_2.
package androidx.compose.animation;

public final class a_2 {
    private a_2() {
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content): no animation; the content shows while visible. */
    public static void b(boolean visible, b0.p_2 modifier, k.u_2 enter, k.v_2 exit, String label, Object content, Object composer, int changed) {
        if (visible) {
            composestub.Mods.content(content, composer, 0);
        }
    }
}
