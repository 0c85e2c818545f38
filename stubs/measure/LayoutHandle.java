// Stand-in (stubs/): androidx.compose.ui.layout.LayoutCoordinates under the name measure.LayoutHandle.
package measure;

public interface LayoutHandle {
}
