// Stand-in (stubs/): Guava's ListenableFuture as WorkManager uses it, under the name future.WorkFuture.
package future;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface WorkFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
