// Stand-in (stubs/): androidx.compose.ui.graphics.Canvas under the name i0.n_2; the stand-in draws nothing.
package i0;

public class n_2 {
    /** save(). */
    public void j() {
    }

    /** clipRect(left, top, right, bottom, clipOp). */
    public void d(float left, float top, float right, float bottom, int clipOp) {
    }
}
