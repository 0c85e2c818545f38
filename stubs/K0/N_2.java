// Stand-in (stubs/): androidx.compose.ui.text.TextLayoutResult under the name K0.N_2.
package K0;

public final class N_2 {
    public final M_2 a;
    public final q_2 b;
    public final long c;

    public N_2(M_2 layoutInput, q_2 multiParagraph, long size) {
        this.a = layoutInput;
        this.b = multiParagraph;
        this.c = size;
    }

    /** hasVisualOverflow. */
    public boolean d() {
        // Always false; the real value comes from measurement.
        return false;
    }
}
