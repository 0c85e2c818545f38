// Stand-in (stubs/): androidx.concurrent.futures.CallbackToFutureAdapter.Completer under the name b1.i_2
// (a = set, b = setException); it completes a CompletableFuture.
package b1;

import java.util.concurrent.CompletableFuture;

public final class i_2 {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public final boolean a(Object value) {
        return future.complete(value);
    }

    public final boolean b(Throwable error) {
        return future.completeExceptionally(error);
    }
}
