/*
 * Click action that passes its fixed zoomValue, boxed as a Float, to onZoomChange. ZoomScaleBar
 * creates one for each zoom step chip.
 */
package app.camera.ui;

import kotlin.Unit;

// Zoom scale bar click-to-select
public final class SelectZoomAction implements h3.a_2 {
    public final h3.c_2 onZoomChange;
    public final float zoomValue;

    public SelectZoomAction(h3.c_2 onZoomChange, float f) {
        this.onZoomChange = onZoomChange;
        this.zoomValue = f;
    }

    @Override
    public final Object a() {
        Float valueOf = this.zoomValue;
        this.onZoomChange.g(valueOf);
        return Unit.INSTANCE;
    }
}
