// Stand-in (stubs/): WorkManager's WorkContinuationImpl under the name T1.p_2 (c = WorkManagerImpl, e = requests, f = ids,
// K = prerequisitesFor); enqueue runs EnqueueRunnable's body on the task executor.
package T1;

import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class p_2 {
    public final t_2 c;
    public final List<? extends WorkRequest> e;
    public final List<String> f;

    public p_2(t_2 workManager, List<? extends WorkRequest> work) {
        this.c = workManager;
        this.e = work;
        this.f = new ArrayList<>();
        for (WorkRequest request : work) {
            f.add(request.id.toString());
        }
    }

    // A continuation made by enqueue has no parents, so nothing is a prerequisite.
    public static Set<String> K(p_2 continuation) {
        return new HashSet<>();
    }

    /**
     * Calling enqueue twice runs the body twice here, while WorkManager's WorkContinuationImpl
     * remembers that it was enqueued and only logs a warning on a second call.
     */
    public final void enqueue() {
        c.i.executor.execute(() -> {
            androidx.work.impl.WorkDatabase database = c.h;
            boolean needsScheduling;
            database.c();
            try {
                c2.e_2.b(database, c.g, this);
                needsScheduling = c2.a_2.a(this);
                database.o();
            } finally {
                database.k();
            }
            if (needsScheduling) {
                j_2.b(c.g, c.h, c.j);
            }
        });
    }

    @Override
    public String toString() {
        return "WorkContinuationImpl" + f;
    }
}
