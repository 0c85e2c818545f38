/*
 * Runs one screen action when a() is called. The branch is chosen by kind, and first and second
 * are cast to the types that branch expects, so a pair of the wrong types throws
 * ClassCastException only when the action runs, not when it is built. Engine work is posted to the
 * engine's backgroundHandler rather than done on the calling thread. Every branch that returns
 * gives Unit.INSTANCE.
 */
package app.camera.ui;

import android.view.View;

import app.camera.engine.CameraEngine;
import app.camera.engine.EngineState;
import app.camera.engine.FocusTask;
import app.camera.engine.StateTask;
import kotlin.Unit;

/**
 * Function0 over two captures, chosen by kind: 8 (activity, dismissed flag) closes the
 * welcome prompt ("Later"); 9 (engine, engine state) turns the torch on or off; 11 (engine, view)
 * switches between the back and front cameras; 12 (open, last capture) opens the last capture.
 */
public final class CameraScreenAction implements h3.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CameraScreenAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 8:
                ((P.e0_2) second).setValue(Boolean.TRUE);
                break;
            case 9: {
                CameraEngine engine = (CameraEngine) first;
                // The torch flag is read at click time and the posted StateTask gets its negation.
                // Example: torch true posts false, and torch false posts true.
                boolean torch = ((EngineState) ((P.Y0_2) second).getValue()).torch;
                engine.backgroundHandler.post(new StateTask(engine, !torch, 2));
                break;
            }
            case 11: {
                CameraEngine engine = (CameraEngine) first;
                // 16 is HapticFeedbackConstants.CONFIRM.
                ((View) second).performHapticFeedback(16);
                engine.backgroundHandler.post(new FocusTask(engine, 2));
                break;
            }
            case 12: {
                Object capture = ((P.Y0_2) second).getValue();
                // A null value makes the click do nothing, so g never receives null.
                if (capture != null) {
                    ((h3.c_2) first).g(capture);
                }
                break;
            }
            default:
                // CameraScreenBody builds kinds 8, 9, 11 and 12; any other kind throws here when
                // the action runs.
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
