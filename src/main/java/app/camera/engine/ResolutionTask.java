/*
 * Applies a width and height pair chosen by kind. Kind 0 sets the engine's aspect ratio, dropping
 * the photo ImageReader and rebuilding the primary session in Photo mode. Any other kind resizes
 * the renderer's preview target.
 */
package app.camera.engine;

import android.media.ImageReader;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ResolutionTask implements Runnable {
    public final int height;
    public final int kind;
    public final int width;
    public final Object target;

    /**
     * Arguments come in the order target, width, height, kind.
     */
    public ResolutionTask(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.target = obj;
        this.width = i;
        this.height = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        int i2 = this.height;
        Object obj = this.target;
        int i3 = this.width;
        switch (i) {
            case 0:
                CameraEngine cameraEngine = (CameraEngine) obj;
                // The same ratio again does nothing, so repeated calls never restart the session.
                if (!Intrinsics.areEqual(cameraEngine.aspectRatio, new Pair(Integer.valueOf(i3), Integer.valueOf(i2)))) {
                    cameraEngine.aspectRatio = new Pair<>(Integer.valueOf(i3), Integer.valueOf(i2));
                    ImageReader imageReader = cameraEngine.imageReader;
                    if (imageReader != null) {
                        imageReader.close();
                    }
                    // The reader is dropped in every mode, but the session is rebuilt only in
                    // Photo mode.
                    cameraEngine.imageReader = null;
                    if (((EngineState) cameraEngine.state.getValue()).mode == CaptureMode.Photo) {
                        cameraEngine.restartSession(cameraEngine.primarySlot);
                        return;
                    }
                    return;
                }
                return;
            default:
                EglTarget eglTarget = ((GlRenderer) obj).previewTarget;
                // Without a preview target the size is discarded.
                if (eglTarget != null) {
                    eglTarget.width = i3;
                    eglTarget.height = i2;
                    return;
                }
                return;
        }
    }
}
