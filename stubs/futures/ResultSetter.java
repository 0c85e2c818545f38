// Stand-in (stubs/): androidx.concurrent CallbackToFutureAdapter.Completer and its future, under the name futures.ResultSetter (set / setException).
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ResultSetter<V> extends CompletableFuture<V> implements future.WorkFuture<V> {
    public final boolean set(V value) {
        return complete(value);
    }

    public final boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
