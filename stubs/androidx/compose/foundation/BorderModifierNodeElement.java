// Stand-in (stubs/): androidx.compose.foundation.BorderModifierNodeElement (Modifier.border).
package androidx.compose.foundation;

public final class BorderModifierNodeElement extends composestub.Element {
    public final float width;
    public final i0.l_2 brush;
    public final i0.A_2 shape;

    public BorderModifierNodeElement(float width, i0.l_2 brush, i0.A_2 shape) {
        super("border(" + width + ")");
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
