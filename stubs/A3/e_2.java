// Stand-in (stubs/): kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under the name A3.e_2.
package A3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class e_2 extends coroutines.DispatcherContext {
    public e_2() {
        super(Dispatchers.getDefault());
    }

    protected e_2(CoroutineDispatcher target) {
        super(target);
    }
}
