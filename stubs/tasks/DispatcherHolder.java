// Stand-in (stubs/): kotlinx.coroutines.Dispatchers (DEFAULT = Default) under the name tasks.DispatcherHolder.
package tasks;

public final class DispatcherHolder {
    public static final scheduling.DefaultScheduler DEFAULT = scheduling.DefaultScheduler.INSTANCE;

    private DispatcherHolder() {
    }
}
