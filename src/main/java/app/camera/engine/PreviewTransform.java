/*
 * Immutable holder with the same size and rotation fields as PreviewConfig, minus the frame rate.
 */
package app.camera.engine;

/** Size and rotations chosen inside CameraEngine.getPreviewConfig. */
public final class PreviewTransform {
    public final int width;
    public final int height;
    public final int extraRotation;
    public final int rotation;

    public PreviewTransform(int width, int height, int extraRotation, int rotation) {
        this.width = width;
        this.height = height;
        this.extraRotation = extraRotation;
        this.rotation = rotation;
    }
}
