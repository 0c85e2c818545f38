package app.textinput;

import P0.p_2;
import P0.u_2;
import P0.v_2;

/**
 * Once sessionRef holds a different listener or none, updates through this one are dropped without
 * error.
 */
public final class GuardedInputListener implements ime.InputSession {
    public final p_2 delegate;
    public final v_2 sessionRef;

    public GuardedInputListener(v_2 sessionRef, p_2 delegate) {
        this.sessionRef = sessionRef;
        this.delegate = delegate;
    }

    public final void updateStateIfCurrent(u_2 oldValue, u_2 newValue) {
        // Forwards only while this listener is the one currently held by the session reference.
        GuardedInputListener current = (GuardedInputListener) this.sessionRef.b.get();
        if (i3.k_2.a(current, this)) {
            this.delegate.a(oldValue, newValue);
        }
    }
}
