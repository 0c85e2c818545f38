// Stand-in (stubs/): the Row MeasurePolicy (RowMeasurePolicy) under the name layout.RowPolicy.
package layout;

public interface RowPolicy extends s.f0_2 {
}
