// Stand-in (stubs/): androidx.compose.ui.Alignment.Companion constants under the name modifiers.Alignments.
package modifiers;

public final class Alignments {
    public static final b0.c_2 centerVertically = b0.c_2.o;
    public static final b0.c_2 defaultAlignment = b0.c_2.e;

    private Alignments() {
    }
}
