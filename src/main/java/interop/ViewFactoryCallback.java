/*
 * Builds the camera preview view when Compose's AndroidView asks for one. invoke receives the
 * Context, creates a TextureView whose surface events reach the engine, and publishes that view
 * through viewState.
 */
package interop;

import android.content.Context;
import android.view.TextureView;

import app.camera.engine.CameraEngine;
import app.camera.ui.PreviewSurfaceListener;

import kotlin.jvm.functions.Function1;

import runtime.MutableState;

/**
 * AndroidView factory for the camera preview. Kind 6 makes the preview TextureView, hands its
 * surface to the engine's renderer through PreviewSurfaceListener, and keeps the view in the given
 * state.
 */
public final class ViewFactoryCallback implements Function1 {
    public final int kind;
    public final CameraEngine engine;
    public final MutableState viewState;

    public ViewFactoryCallback(int kind, CameraEngine engine, MutableState viewState) {
        this.kind = kind;
        this.engine = engine;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object value) {
        Context context = (Context) value;
        TextureView view = new TextureView(context);
        view.setSurfaceTextureListener(new PreviewSurfaceListener(this.engine));
        // Set before returning, so the state already holds the view when AndroidView attaches it.
        this.viewState.setValue(view);
        return view;
    }
}
