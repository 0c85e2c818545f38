// Stand-in (stubs/): androidx.compose.foundation.shape.RoundedCornerShape under the name w.d_2.
package w;

public final class d_2 implements i0.A_2 {
    public final float radius;
    public final boolean circle;

    public d_2(float radius, boolean circle) {
        this.radius = radius;
        this.circle = circle;
    }
}
