/*
 * Runs each runnable later instead of on the calling stack, posting it either as a Choreographer
 * frame callback wrapped in F1.g_2 or to the CameraEngine's backgroundHandler.
 */
package app.textinput;

import android.view.Choreographer;

import app.camera.engine.CameraEngine;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
    // 0 posts to the next Choreographer frame; any other kind posts to the camera engine's handler.
    public final int kind;
    public final Object target;

    public PostingExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((Choreographer) obj).postFrameCallback(new F1.g_2(runnable));
                return;
            default:
                // For any non-zero kind the target must be a CameraEngine, or this cast throws
                // ClassCastException.
                CameraEngine cameraEngine = (CameraEngine) obj;
                cameraEngine.backgroundHandler.post(runnable);
                return;
        }
    }
}
