// Stand-in (stubs/): androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under the name layout.RowPolicies.
package layout;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static composestub.Policy rowMeasurePolicy(s.e_2 horizontalArrangement, b0.g_2 verticalAlignment, Object composer, int changed) {
        return (composestub.Policy) s.e0_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
