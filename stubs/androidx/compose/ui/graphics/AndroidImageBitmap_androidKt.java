// Stand-in (stubs/): androidx.compose.ui.graphics.AndroidImageBitmap_androidKt (asImageBitmap: an ImageBitmap over the Bitmap).
package androidx.compose.ui.graphics;

import android.graphics.Bitmap;

public final class AndroidImageBitmap_androidKt {
    private AndroidImageBitmap_androidKt() {
    }

    public static ImageBitmap asImageBitmap(Bitmap bitmap) {
        return new AndroidImageBitmap(bitmap);
    }

    /**
     * Holds only the Bitmap; Compose's AndroidImageBitmap also exposes width, height and config.
     */
    static final class AndroidImageBitmap implements ImageBitmap {
        final Bitmap bitmap;

        AndroidImageBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
