/*
 * Folds the text input session's whole command queue into at most one input restart and one
 * show-or-hide of the soft keyboard, then empties the queue. The result goes to the host view
 * through the InputMethodManager or, when the view has one, through its WindowInsetsController. If
 * focus sits on a view that is not a text editor, the queue is discarded and nothing is applied.
 */
package A0;

import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

import java.util.Arrays;

import app.textinput.AndroidTextInputSession;

import P0.w_2;

/**
 * Posted frame job of the text input session (kind 5): drains the queued commands into one
 * restart and one keyboard change.
 */
public final class o_2 implements Runnable {
    public final int kind;
    public final Object target;

    public o_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        AndroidTextInputSession session = (AndroidTextInputSession) target;
        session.scheduledRunnable = null;
        R.e_2 queue = session.commandQueue;
        View view = session.hostView;
        // A view that lost focus to another editor keeps its queue from touching the IME.
        if (!view.isFocused()) {
            // The queue is dropped only when a focused view exists and is not a text editor; with
            // no focused view, or with another text editor focused, the commands still run.
            View focused = view.getRootView().findFocus();
            if (focused != null && !focused.onCheckIsTextEditor()) {
                clear(queue);
                return;
            }
        }
        Boolean startInput = null;
        Boolean showKeyboard = null;
        // Later commands override earlier ones, and after a StopInput any show or hide command is
        // ignored. Example: [StartInput, HideKeyboard] ends with startInput TRUE and showKeyboard
        // FALSE, so input restarts and the keyboard hides.
        for (int i = 0; i < queue.g; i++) {
            w_2 command = (w_2) queue.e[i];
            switch (command) {
                case StartInput:
                    startInput = Boolean.TRUE;
                    showKeyboard = Boolean.TRUE;
                    break;
                case StopInput:
                    startInput = Boolean.FALSE;
                    showKeyboard = Boolean.FALSE;
                    break;
                default:
                    if (!Boolean.FALSE.equals(startInput)) {
                        showKeyboard = command == w_2.ShowKeyboard;
                    }
                    break;
            }
        }
        clear(queue);
        b2.m_2 host = session.inputMethodHost;
        InputMethodManager imm = (InputMethodManager) ((kotlin.Lazy) host.f).getValue();
        if (Boolean.TRUE.equals(startInput)) {
            imm.restartInput(view);
        }
        if (showKeyboard != null) {
            if (showKeyboard) {
                if (view.getWindowInsetsController() != null) {
                    view.getWindowInsetsController().show(WindowInsets.Type.ime());
                } else {
                    imm.showSoftInput(view, 0);
                }
            } else if (view.getWindowInsetsController() != null) {
                view.getWindowInsetsController().hide(WindowInsets.Type.ime());
            } else {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // On a stop, input is restarted only after the keyboard has been hidden, the reverse of
        // the start order above.
        if (Boolean.FALSE.equals(startInput)) {
            imm.restartInput(view);
        }
    }

    private static void clear(R.e_2 queue) {
        Arrays.fill(queue.e, 0, queue.g, null);
        queue.g = 0;
    }
}
