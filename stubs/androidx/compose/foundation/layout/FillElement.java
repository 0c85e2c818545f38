// Stand-in (stubs/): androidx.compose.foundation.layout.FillElement (fillMaxWidth / fillMaxSize).
package androidx.compose.foundation.layout;

public final class FillElement extends composestub.Element {
    public final float fraction;

    public FillElement(String name, float fraction) {
        super(name);
        this.fraction = fraction;
    }
}
