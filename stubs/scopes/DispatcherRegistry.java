// Stand-in (stubs/): kotlinx.coroutines.Dispatchers (DEFAULT = Default) under the name scopes.DispatcherRegistry.
package scopes;

public final class DispatcherRegistry {
    public static final scheduling.SchedulerBase DEFAULT = scheduling.DefaultScheduler.INSTANCE;

    private DispatcherRegistry() {
    }
}
