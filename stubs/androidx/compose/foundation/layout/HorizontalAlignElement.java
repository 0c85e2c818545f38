// Stand-in (stubs/): androidx.compose.foundation.layout.HorizontalAlignElement (ColumnScope.align).
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement extends composestub.Element {
    public final b0.f_2 horizontal;

    public HorizontalAlignElement(b0.f_2 horizontal) {
        super("align(" + horizontal + ")");
        this.horizontal = horizontal;
    }
}
