// Stand-in (stubs/): androidx.compose.ui.layout.MeasurePolicy under the name x0.L_2.
package x0;

public interface L_2 {
}
