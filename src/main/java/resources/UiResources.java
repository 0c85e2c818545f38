/*
 * A thin static bridge to Compose's Image that passes the composer and the changed bitmask through
 * unchanged, so recomposition skipping still works.
 */
package resources;

public class UiResources {
    /** foundation Image(painter, contentDescription, modifier, alignment, contentScale). */
    public static void image(painting.ImagePainter painter, String contentDescription, modifiers.UiModifier modifier, modifiers.BoxAlignment alignment, scaling.ScaleMode contentScale, runtime.Composer composer, int changed) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, composer, changed);
    }
}
