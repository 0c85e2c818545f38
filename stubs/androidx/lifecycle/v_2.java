// Stand-in (stubs/): androidx.lifecycle.LifecycleOwner under the name androidx.lifecycle.v_2 (d = getLifecycle).
package androidx.lifecycle;

public interface v_2 {
    Lifecycle d();
}
