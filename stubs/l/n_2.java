// Stand-in (stubs/): androidx.compose.animation.core.AnimationVector1D under the name l.n_2.
package l;

public final class n_2 {
    public float a;

    public n_2(float value) {
        this.a = value;
    }
}
