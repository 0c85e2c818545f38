// Stand-in (stubs/): androidx.compose.foundation.ImageKt (Image(painter, contentDescription, modifier, alignment, contentScale)).
package androidx.compose.foundation;

public final class ImageKt {
    private ImageKt() {
    }

    public static void Image(painting.ImagePainter painter, String contentDescription, b0.p_2 modifier,
                             modifiers.BoxAlignment alignment, scaling.ScaleMode contentScale, Object composer, int changed) {
        // Alignment and contentScale are ignored here; Compose applies both.
        composestub.Widgets.image(painter, contentDescription, modifier);
    }
}
