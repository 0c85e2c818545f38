// Stand-in (stubs/): androidx.savedstate.Recreator (kind 0) under the name J1.b_2: on ON_CREATE it removes itself.
package J1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.v_2;

public final class b_2 implements LifecycleEventObserver {
    public final int kind;
    public final v_2 owner;

    public b_2(int kind, v_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(v_2 source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        // The real Recreator then goes on to recreate its saved AutoRecreated classes.
        source.d().removeObserver(this);
    }
}
