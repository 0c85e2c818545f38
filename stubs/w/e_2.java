// Stand-in (stubs/): androidx.compose.foundation.shape.RoundedCornerShapeKt under the name w.e_2.
package w;

public final class e_2 {
    /** CircleShape. */
    public static final d_2 a = new d_2(50f, true);

    private e_2() {
    }

    /** RoundedCornerShape(dp). */
    public static d_2 a(float radius) {
        return new d_2(radius, false);
    }

    /** CircleShape. */
    public static d_2 b() {
        return a;
    }
}
