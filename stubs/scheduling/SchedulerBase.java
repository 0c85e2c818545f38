// Stand-in (stubs/): kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher (Dispatchers.Default) under the name scheduling.SchedulerBase.
package scheduling;

public class SchedulerBase extends A3.e_2 {
}
