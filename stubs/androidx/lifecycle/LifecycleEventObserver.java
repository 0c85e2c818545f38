// Stand-in (stubs/): androidx.lifecycle.LifecycleEventObserver.
package androidx.lifecycle;

public interface LifecycleEventObserver {
    void onStateChanged(v_2 source, Lifecycle.Event event);
}
