/*
 * Immutable value passed to the recording path. extraRotation changes the drawn pixels, while
 * rotation is only written as the video's orientation, so a change in one does not imply the
 * other.
 */
package app.camera.engine;

/**
 * Encoder geometry for a recording: the size, the frame rate, the rotation drawn into the encoder
 * surface (extraRotation) and the rotation written as the video's orientation (rotation).
 */
public final class PreviewConfig {
    public final int width;
    public final int height;
    public final int frameRate;
    public final int extraRotation;
    public final int rotation;

    public PreviewConfig(int width, int height, int frameRate, int extraRotation, int rotation) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.extraRotation = extraRotation;
        this.rotation = rotation;
    }

    @Override
    public String toString() {
        // Lists all five fields in declaration order.
        return "PreviewConfig(width=" + width + ", height=" + height + ", frameRate=" + frameRate + ", extraRotation=" + extraRotation + ", rotation=" + rotation + ")";
    }
}
