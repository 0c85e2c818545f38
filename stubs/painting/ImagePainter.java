// Stand-in (stubs/): androidx.compose.ui.graphics.painter.Painter under the name painting.ImagePainter.
package painting;

public abstract class ImagePainter {
}
