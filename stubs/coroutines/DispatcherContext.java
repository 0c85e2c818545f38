// Stand-in (stubs/): kotlinx.coroutines.CoroutineDispatcher under the name coroutines.DispatcherContext; it
// hands every dispatch on to a real dispatcher (the dispatcher names below extend it).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class DispatcherContext extends CoroutineDispatcher {
    public final CoroutineDispatcher target;

    public DispatcherContext(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        target.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
