/*
 * Ties a TextureView's surface lifecycle to the engine's GL renderer. When the surface becomes
 * available, the engine is marked attached and the renderer is told, on its GL thread, to draw
 * into that texture at the given size. When the surface is destroyed, the flag clears and the
 * renderer gets a null surface with zero size. Size changes are posted to the renderer's handler
 * as a ResolutionTask; frame updates need no action.
 */
package app.camera.ui;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import app.camera.engine.CameraEngine;
import app.camera.engine.GlRenderer;
import app.camera.engine.ResolutionTask;
import app.camera.engine.SetPreviewSurface;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final CameraEngine $owner;

    public PreviewSurfaceListener(CameraEngine cameraEngine) {
        this.$owner = cameraEngine;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        // The null check reports the parameter under the name "s".
        Intrinsics.checkNotNullParameter(surfaceTexture, "s");
        CameraEngine cameraEngine = this.$owner;
        // previewAttached is true while a preview surface exists and false after it is destroyed.
        cameraEngine.previewAttached = true;
        GlRenderer glRenderer = cameraEngine.renderer;
        glRenderer.getClass();
        // The surface swap is queued onto the renderer's GL thread rather than done on the
        // caller's thread.
        glRenderer.runOnGlThread(new SetPreviewSurface(glRenderer, surfaceTexture, i, i2));
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "s");
        CameraEngine cameraEngine = this.$owner;
        cameraEngine.previewAttached = false;
        GlRenderer glRenderer = cameraEngine.renderer;
        glRenderer.getClass();
        // A null surface with 0 by 0 size detaches the renderer from the texture being destroyed.
        glRenderer.runOnGlThread(new SetPreviewSurface(glRenderer, null, 0, 0));
        // Returning true tells TextureView it may release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "s");
        GlRenderer glRenderer = this.$owner.renderer;
        // Kind 1 of ResolutionTask targets the renderer, while the settings path uses kind 0 on
        // the engine.
        glRenderer.handler.post(new ResolutionTask(glRenderer, i, i2, 1));
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "s");
    }
}
