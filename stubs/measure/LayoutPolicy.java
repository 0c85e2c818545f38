// Stand-in (stubs/): androidx.compose.ui.layout.MeasurePolicy under the name measure.LayoutPolicy.
package measure;

public interface LayoutPolicy extends x0.L_2 {
}
