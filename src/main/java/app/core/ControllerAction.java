/*
 * Routes three kinds of SelectionController notice by kind: a command to run on the view's thread,
 * a change of menu data, or a change of position. Every case reads the controller's fields at call
 * time, so an action made before the action mode appears still reaches the current mode.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of a SelectionController, chosen by kind: 0 runs an observer command on the view's
 * looper (posting it from other threads), 1 invalidates the shown action mode when the menu data
 * changes, any other kind invalidates its content rect when the position changes.
 */
public final class ControllerAction implements Function1 {
    public final SelectionController controller;
    public final int kind;

    public ControllerAction(SelectionController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function0 command = (kotlin.jvm.functions.Function0) value;
                Handler handler = controller.view.getHandler();
                // With no handler the left side is null, so the command runs directly only on a
                // thread without a looper. Otherwise a command on a detached view is dropped.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    command.invoke();
                } else if (handler != null) {
                    handler.post(command::invoke);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ActionMode mode = controller.actionMode;
                // A null mode means no toolbar is shown, so there is nothing to refresh.
                if (mode != null) {
                    mode.invalidate();
                }
                return Unit.INSTANCE;
            }
            default: {
                ActionMode mode = controller.actionMode;
                if (mode != null) {
                    mode.invalidateContentRect();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
