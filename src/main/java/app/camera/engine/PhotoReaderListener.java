/*
 * Copies the first plane of each image from the photo ImageReader into a byte array and hands it,
 * with the renderer's current zoom, to the engine's pending photo callback.
 */
package app.camera.engine;

import android.media.Image;
import android.media.ImageReader;

import java.nio.ByteBuffer;

import app.transform.PendingCallback;

public final class PhotoReaderListener implements ImageReader.OnImageAvailableListener {
    public final CameraEngine camera;

    public PhotoReaderListener(CameraEngine cameraEngine) {
        this.camera = cameraEngine;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader reader) {
        CameraEngine cameraEngine = this.camera;
        Image acquireNextImage = reader.acquireNextImage();
        // acquireNextImage returns null when no image is queued; the callback is then left in
        // place for a later image.
        if (acquireNextImage == null) {
            return;
        }
        ByteBuffer buffer = acquireNextImage.getPlanes()[0].getBuffer();
        byte[] bArr = new byte[buffer.remaining()];
        buffer.get(bArr);
        // The image is closed right after copying, so its buffer goes back to the reader before
        // the callback runs.
        acquireNextImage.close();
        PendingCallback pendingCallback = cameraEngine.photoCallback;
        if (pendingCallback != null) {
            pendingCallback.onCaptured(bArr, cameraEngine.renderer.zoom);
        }
        // The photo callback is one-shot and is cleared even when none was set, so each capture is
        // delivered at most once.
        cameraEngine.photoCallback = null;
    }
}
