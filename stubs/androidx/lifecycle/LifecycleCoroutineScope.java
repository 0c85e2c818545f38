// Stand-in (stubs/): androidx.lifecycle.LifecycleCoroutineScope(Impl): Dispatchers.Main.immediate + SupervisorJob, cancelled on destroy.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

// It is shown under every coroutine-scope name (scope.CoroutineScope), so callers may hold it as any of them.
public abstract class LifecycleCoroutineScope implements scope.CoroutineScope, LifecycleEventObserver {
    public final Lifecycle lifecycle;
    private final CoroutineContext coroutineContext;

    protected LifecycleCoroutineScope(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /**
     * Adds the observer straight on the calling thread, where AndroidX launches this step on
     * Dispatchers.Main.immediate.
     */
    final void register() {
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            lifecycle.a(this);
        } else {
            JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public void onStateChanged(v_2 source, Lifecycle.Event event) {
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(coroutineContext, null);
        }
    }
}
