/*
 * Passes a zoom value to the camera engine. g casts the argument to Number, takes its float value
 * and posts a ZoomTask to the engine's backgroundHandler, so the change is applied on that
 * handler's thread.
 */
package app.camera.ui;

import app.camera.engine.CameraEngine;
import app.camera.engine.ZoomTask;
import kotlin.Unit;

/**
 * Function1 over one capture, chosen by kind: 15 (engine) sets the zoom ratio.
 */
public final class ZoomRatioSetter implements h3.c_2 {
    public final int kind;
    public final Object target;

    public ZoomRatioSetter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object g(Object value) {
        // Only kind 15 is handled. Any other kind throws when g is called, not when the setter is
        // built.
        if (kind != 15) {
            throw new IllegalStateException("kind " + kind);
        }
        CameraEngine engine = (CameraEngine) target;
        engine.backgroundHandler.post(new ZoomTask(engine, ((Number) value).floatValue()));
        return Unit.INSTANCE;
    }
}
