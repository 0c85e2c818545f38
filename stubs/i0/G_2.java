// Stand-in (stubs/): androidx.compose.ui.graphics.SolidColor under the name i0.G_2.
package i0;

public final class G_2 extends l_2 {
    public final long a;

    public G_2(long value) {
        this.a = value;
    }
}
