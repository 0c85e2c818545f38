// Stand-in (stubs/): kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under the name scheduling.DefaultScheduler.
package scheduling;

public class DefaultScheduler extends SchedulerBase {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();
}
