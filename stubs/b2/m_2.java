// Stand-in (stubs/): Compose ui.text.input.InputMethodManagerImpl under the name b2.m_2
// (e = view, f = lazy InputMethodManager, g = SoftwareKeyboardControllerCompat);
// also read as a DrawContext (p = size, e() = canvas, field e = transform) and a TextMeasurer cache (e, f, g).
package b2;

public class m_2 {
    public Object e;
    public Object f;
    public Object g;

    /** As a DrawContext (RulerCanvasDrawer): size. */
    public long p() {
        // Always reports zero size, unlike a real DrawContext.
        return 0L;
    }

    /** As a DrawContext: canvas. */
    public i0.n_2 e() {
        return new i0.n_2();
    }
}
