// Stand-in (stubs/): androidx.compose.ui.layout.LayoutCoordinates under the name measure.LayoutCoords.
package measure;

public interface LayoutCoords extends LayoutHandle {
}
