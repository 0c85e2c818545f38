/*
 * Each call of a() builds its result anew from target, branching on kind; target must be of the
 * type its kind casts to, or a() throws ClassCastException.
 */
package A0;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import app.camera.SharedSqliteStatement;
import app.textinput.AndroidTextInputSession;

/**
 * Lazy initializers, chosen by kind: 2 compiles a shared statement, 8 looks up the view's
 * InputMethodManager, any other kind makes the session's BaseInputConnection.
 */
public final class g0_2 implements h3.a_2 {
    public final int kind;
    public final Object target;

    public g0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 2:
                return ((SharedSqliteStatement) target).createNewStatement();
            case 8: {
                View view = (View) ((b2.m_2) target).e;
                return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            default:
                // fullEditor is false, so this is a minimal connection rather than a full editable
                // one; a new one is made on every call.
                return new BaseInputConnection(((AndroidTextInputSession) target).hostView, false);
        }
    }
}
