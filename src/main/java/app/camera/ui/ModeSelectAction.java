/*
 * Handles a capture-mode pick. g compares the chosen mode with the mode in the current engine
 * state. Only when they differ does it play haptic feedback on the view and post a mode-switch
 * task to the engine's background handler.
 */
package app.camera.ui;

import android.view.View;

import app.camera.TaskRunnable;
import app.camera.engine.CameraEngine;
import app.camera.engine.CaptureMode;
import app.camera.engine.EngineState;
import kotlin.Unit;

/**
 * Function1 over three captures, chosen by kind: 4 (engine, engine state, view) selects
 * the Photo or Video mode.
 */
public final class ModeSelectAction implements h3.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ModeSelectAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        // Only kind 4 has a body; any other kind throws.
        if (kind != 4) {
            throw new IllegalStateException("kind " + kind);
        }
        CameraEngine engine = (CameraEngine) first;
        CaptureMode mode = (CaptureMode) value;
        // The same mode again does nothing.
        if (((EngineState) ((P.Y0_2) second).getValue()).mode != mode) {
            ((View) third).performHapticFeedback(16);
            // Posting queues the switch behind earlier tasks on the engine's handler, so it runs
            // in order on that thread.
            engine.backgroundHandler.post(new TaskRunnable(3, engine, mode));
        }
        return Unit.INSTANCE;
    }
}
