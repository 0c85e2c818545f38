// Stand-in (stubs/): WorkManager's TaskExecutor under the name b2.i_2: one background thread for bookkeeping, and its
// coroutine dispatcher (made as coroutines.DispatcherContext, the type its callers cast it to).
package b2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class i_2 {
    public final ExecutorService executor;
    public final CoroutineDispatcher dispatcher;

    public i_2() {
        this.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "WM.task");
            thread.setDaemon(true);
            return thread;
        });
        this.dispatcher = new coroutines.DispatcherContext(ExecutorsKt.from(executor));
    }
}
