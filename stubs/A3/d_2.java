// Stand-in (stubs/): kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under the name A3.d_2 (g = the instance).
package A3;

import kotlinx.coroutines.Dispatchers;

public class d_2 extends coroutines.DispatcherContext {
    public static final d_2 g = new d_2();

    public d_2() {
        super(Dispatchers.getIO());
    }
}
