// Stand-in (stubs/): androidx.compose.ui.Alignment.Companion constants under the name ui.Alignments.
package ui;

public final class Alignments {
    public static final b0.c_2 CENTER = b0.c_2.i;
    public static final b0.c_2 TOP_CENTER = b0.c_2.f;
    public static final b0.c_2 TOP_START = b0.c_2.e;
    public static final b0.c_2 defaultAlignment = b0.c_2.e;

    private Alignments() {
    }
}
