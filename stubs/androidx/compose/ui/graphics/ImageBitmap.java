// Stand-in (stubs/): androidx.compose.ui.graphics.ImageBitmap.
package androidx.compose.ui.graphics;

public interface ImageBitmap {
}
