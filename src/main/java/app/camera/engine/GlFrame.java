/*
 * Groups the GL and Android objects that carry one camera stream into the renderer, so a frame can
 * be drawn with its matching texture, transform and size.
 */
package app.camera.engine;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * One camera texture slot of the renderer: the OES texture, its SurfaceTexture and Surface, the
 * upright frame size and the mirror flag. transform is refilled on every frame; updated turns true
 * once a frame has been latched.
 */
public final class GlFrame {
    public final int textureId;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;
    public final int width;
    public final int height;
    public final boolean mirrored;
    /**
     * Sixteen floats, the size of a 4x4 matrix; allocated once per slot and reused.
     */
    public final float[] transform = new float[16];
    public boolean updated;

    public GlFrame(int textureId, SurfaceTexture surfaceTexture, Surface surface, int width, int height, boolean mirrored) {
        this.textureId = textureId;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.mirrored = mirrored;
    }
}
