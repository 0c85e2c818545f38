/*
 * Turns a UI control change into an engine task: kind 0 sends an exposure value, and every other
 * kind sends a zoom. The task runs on the engine's background handler, while the timestamp is
 * written at once on the calling thread. The time therefore marks when the change was requested,
 * not when it was applied.
 */
package app.camera.ui;

import android.os.SystemClock;

import app.camera.engine.CameraEngine;
import app.camera.engine.EngineState;
import app.camera.engine.RangeTask;
import app.camera.engine.ZoomTask;

import kotlin.jvm.functions.Function1;

import runtime.IntState;

import kotlin.Unit;

/**
 * Forwards a control value to the camera engine's background handler, then stamps intState with
 * elapsedRealtime after posting.
 */
public final class CameraControlAction implements Function1 {
    public final int kind;
    public final CameraEngine host;
    public final IntState changeTime;
    public CameraControlAction(CameraEngine engine, IntState state, int kind) {
        this.kind = kind;
        this.host = engine;
        this.changeTime = state;
    }

    @Override
    public final Object invoke(Object nextValue) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        IntState intState = this.changeTime;
        CameraEngine cameraEngine = this.host;
        switch (kind) {
            case 0:
                // Kind 0 expects an Integer, and the unboxing throws on null.
                int ev = (Integer) nextValue;
                // Example: a value of -2 posts RangeTask(-2, 1, engine).
                cameraEngine.backgroundHandler.post(new RangeTask(ev, 1, cameraEngine));
                intState.setLongValue(SystemClock.elapsedRealtime());
                return unit;
            default:
                // A value of any type other than Float makes this cast throw ClassCastException.
                float appliedZoom = ((Float) nextValue).floatValue();
                // The Float scales the current zoom: with a zoom of 8 and a value of 0.5, the
                // engine receives 4.
                float targetZoom = ((EngineState) cameraEngine.stateReader.getValue()).zoom * appliedZoom;
                // The product is passed to ZoomTask as it is; no limit is applied here.
                cameraEngine.backgroundHandler.post(new ZoomTask(cameraEngine, targetZoom));
                long now = SystemClock.elapsedRealtime();
                int noneIndex = HomeComposablesKt.NONE_INDEX;
                intState.setLongValue(now);
                return unit;
        }
    }
}
