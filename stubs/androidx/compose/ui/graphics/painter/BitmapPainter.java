// Stand-in (stubs/): androidx.compose.ui.graphics.painter.BitmapPainter (a Painter of an ImageBitmap).
package androidx.compose.ui.graphics.painter;

import androidx.compose.ui.graphics.ImageBitmap;

public final class BitmapPainter extends painting.ImagePainter {
    public final ImageBitmap image;

    public BitmapPainter(ImageBitmap image) {
        this.image = image;
    }
}
