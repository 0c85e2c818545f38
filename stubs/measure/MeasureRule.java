// Stand-in (stubs/): androidx.compose.ui.layout.MeasurePolicy under the name measure.MeasureRule.
package measure;

public interface MeasureRule extends x0.L_2 {
}
