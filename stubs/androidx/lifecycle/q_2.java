// Stand-in (stubs/): androidx.lifecycle.LifecycleCoroutineScopeImpl under the name androidx.lifecycle.q_2.
package androidx.lifecycle;

public final class q_2 extends LifecycleCoroutineScope {
    public q_2(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
