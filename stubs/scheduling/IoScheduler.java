// Stand-in (stubs/): kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under the name scheduling.IoScheduler.
package scheduling;

public class IoScheduler extends A3.d_2 {
    public static final IoScheduler INSTANCE = new IoScheduler();
}
