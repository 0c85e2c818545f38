// Stand-in (stubs/): androidx.lifecycle.Lifecycle with its LifecycleRegistry (observers, states, events, coroutineScope).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        public State getTargetState() {
            switch (this) {
                case ON_CREATE:
                case ON_STOP:
                    return State.CREATED;
                case ON_START:
                case ON_PAUSE:
                    return State.STARTED;
                case ON_RESUME:
                    return State.RESUMED;
                case ON_DESTROY:
                    return State.DESTROYED;
                default:
                    throw new IllegalArgumentException(this + " has no target state");
            }
        }

        public static Event upFrom(State state) {
            switch (state) {
                case INITIALIZED:
                    return ON_CREATE;
                case CREATED:
                    return ON_START;
                case STARTED:
                    return ON_RESUME;
                default:
                    return null;
            }
        }
    }

    /**
     * This is held strongly here, while LifecycleRegistry keeps its owner behind a WeakReference.
     */
    public final v_2 owner;
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();
    private volatile State state = State.INITIALIZED;
    private q_2 scope;

    public Lifecycle(v_2 owner) {
        this.owner = owner;
    }

    public State getCurrentState() {
        return state;
    }

    /** addObserver: the new observer is brought up to the current state at once. */
    public void a(LifecycleEventObserver observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        State at = State.INITIALIZED;
        while (at.compareTo(state) < 0 && observers.contains(observer)) {
            Event up = Event.upFrom(at);
            at = up.getTargetState();
            observer.onStateChanged(owner, up);
        }
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    /**
     * Each observer gets only the given event, so going from CREATED straight to ON_RESUME skips
     * ON_START, which LifecycleRegistry would dispatch first; there is also no main-thread check
     * here.
     */
    public void handleLifecycleEvent(Event event) {
        State next = event.getTargetState();
        if (next == state) {
            return;
        }
        state = next;
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            if (observers.contains(observer)) {
                observer.onStateChanged(owner, event);
            }
        }
    }

    /** Lifecycle.coroutineScope: one scope per lifecycle, cancelled when it is destroyed. */
    public synchronized q_2 getCoroutineScope() {
        if (scope == null) {
            q_2 created = new q_2(this);
            scope = created;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                created.register();
            } else {
                new Handler(Looper.getMainLooper()).post(created::register);
            }
        }
        return scope;
    }
}
