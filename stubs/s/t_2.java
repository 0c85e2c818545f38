// Stand-in (stubs/): androidx.compose.foundation.layout.ColumnMeasurePolicy under the name s.t_2.
package s;

public interface t_2 extends x0.L_2 {
}
