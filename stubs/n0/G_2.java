// Stand-in (stubs/): androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType) under the name n0.G_2.
package n0;

public final class G_2 {
    public static final int a = 0;

    private G_2() {
    }
}
