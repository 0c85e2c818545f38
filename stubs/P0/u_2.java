// Stand-in (stubs/): Compose ui.text.input.TextFieldValue under the name P0.u_2.
package P0;

public class u_2 {
    public final K0.h_2 a;
    // TextRange packed as a long: start in the high 32 bits, end in the low 32 bits.
    public final long b;
    public final K0.Q_2 c;

    // Default-argument constructor: bit 2 of mask leaves the composition null.
    public u_2(int mask, long selection, String text) {
        this.a = new K0.h_2(text);
        // The selection is not clamped to the text length, unlike Compose.
        this.b = selection;
        this.c = null;
    }
}
