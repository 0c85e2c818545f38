// Stand-in (stubs/): androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under the name s.r_2.
package s;

public final class r_2 {
    private r_2() {
    }

    public static t_2 a(f_2 verticalArrangement, b0.f_2 horizontalAlignment, Object composer, int changed) {
        return new composestub.Policy("Column", verticalArrangement, horizontalAlignment);
    }
}
