// Stand-in (stubs/): androidx.compose.animation.core.AnimationVector2D under the name l.o_2.
package l;

public final class o_2 {
    public float a;
    public float b;

    public o_2(float v1, float v2) {
        this.a = v1;
        this.b = v2;
    }
}
