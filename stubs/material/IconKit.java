// Stand-in (stubs/): androidx.compose.material3.IconKt (Icon) under the name material.IconKit.
package material;

public final class IconKit {
    private IconKit() {
    }

    public static void icon(n0.f_2 imageVector, String contentDescription, b0.p_2 modifier, long tint, Object composer, int changed, int mask) {
        M.a0_2.b(imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
