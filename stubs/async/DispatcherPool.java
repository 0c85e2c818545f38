// Stand-in (stubs/): kotlinx.coroutines.Dispatchers (defaultDispatcher = Default) under the name async.DispatcherPool.
package async;

public final class DispatcherPool {
    public static final scheduling.DefaultDispatcher defaultDispatcher = scheduling.DefaultDispatcher.INSTANCE;

    private DispatcherPool() {
    }
}
