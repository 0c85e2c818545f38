// Stand-in (stubs/): androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under the name s.e0_2.
package s;

public final class e0_2 {
    private e0_2() {
    }

    public static f0_2 a(e_2 horizontalArrangement, b0.g_2 verticalAlignment, Object composer, int changed) {
        return new composestub.Policy("Row", horizontalArrangement, verticalAlignment);
    }
}
