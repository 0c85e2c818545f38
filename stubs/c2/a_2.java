// Stand-in (stubs/): WorkManager's EnqueueRunnable.processContinuation under the name c2.a_2.a: stores each request's spec as
// ENQUEUED; true when something needs scheduling.
package c2;

import androidx.work.WorkInfo;
import androidx.work.WorkRequest;

public final class a_2 {
    private a_2() {
    }

    /**
     * Ignores unique-work policies and prerequisites, unlike WorkManager, and answers true
     * whenever there is any request.
     */
    public static boolean a(T1.p_2 continuation) {
        workspec.SpecQueries dao = continuation.c.h.t();
        long now = System.currentTimeMillis();
        boolean needsScheduling = false;
        for (WorkRequest request : continuation.e) {
            b2.p_2 spec = request.workSpec.copy();
            spec.state = WorkInfo.State.ENQUEUED;
            spec.nextRunTime = now;
            spec.scheduleRequestedAt = -1;
            dao.put(spec);
            needsScheduling = true;
        }
        return needsScheduling;
    }
}
