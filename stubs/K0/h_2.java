// Stand-in (stubs/): androidx.compose.ui.text.AnnotatedString under the name K0.h_2.
package K0;

public final class h_2 {
    public final String a;
    // the same text, under the name AndroidTextInputSession reads (TextFieldValue.annotatedString.text)
    public final String f;

    public h_2(String text) {
        this.a = text;
        this.f = text;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the text only; the real one also compares its annotations.
        return o instanceof h_2 && ((h_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
