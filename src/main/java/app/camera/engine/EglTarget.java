/*
 * Pairs an EGL surface with its pixel size, an encoder flag and two rotation values; width and
 * height are left mutable so the preview entry can follow its view.
 */
package app.camera.engine;

import android.opengl.EGLSurface;

/**
 * A draw target of the renderer: the preview window surface or the encoder input surface. The
 * preview's size changes with its view.
 */
public final class EglTarget {
    public final EGLSurface surface;
    public int width;
    public int height;
    public final boolean encoder;
    public final int rotation;
    public final int displayRotation;

    public EglTarget(EGLSurface surface, int width, int height, boolean encoder, int rotation, int displayRotation) {
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.encoder = encoder;
        this.rotation = rotation;
        this.displayRotation = displayRotation;
    }
}
