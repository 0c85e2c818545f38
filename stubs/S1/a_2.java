// Stand-in (stubs/): androidx.work.Configuration under the name S1.a_2 (a = the executor workers run on).
package S1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class a_2 {
    public final ExecutorService a;

    public a_2() {
        AtomicInteger count = new AtomicInteger();
        // Uses an unbounded cached pool; WorkManager's default is a fixed-size pool.
        this.a = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "WM.worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }
}
