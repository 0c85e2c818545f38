// Stand-in (stubs/): androidx.core SoftwareKeyboardControllerCompat.Impl20 under the name D.k_2 (merged class, kind).
package D;

public class k_2 {
    public final int kind;
    public final Object target;
    public Object f;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** As a DrawTransform (RulerCanvasDrawer): translate(left, top); the stand-in draws nothing. */
    public void t(float left, float top) {
    }
}
