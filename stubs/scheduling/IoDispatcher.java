// Stand-in (stubs/): kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under the name scheduling.IoDispatcher.
package scheduling;

public class IoDispatcher extends A3.d_2 {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
}
