// Stand-in (stubs/): androidx.compose.foundation.layout.RowMeasurePolicy under the name s.f0_2.
package s;

public interface f0_2 extends x0.L_2 {
}
