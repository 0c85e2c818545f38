// Stand-in (stubs/): kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under the name scheduling.DefaultDispatcher.
package scheduling;

public class DefaultDispatcher extends SchedulerBase {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
}
