// Stand-in (stubs/): androidx.compose.material3.IconKt (Icon) under the name M.a0_2.
package M;

public final class a0_2 {
    private a0_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void b(n0.f_2 imageVector, String contentDescription, b0.p_2 modifier, long tint, Object composer, int changed, int mask) {
        // The tint is ignored, unlike Material3.
        composestub.Widgets.icon(imageVector, contentDescription, modifier);
    }
}
