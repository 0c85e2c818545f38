// Stand-in (stubs/): WorkManager's CancelWorkRunnable.cancel under the name workutil.WorkCancellation: an unfinished work becomes
// CANCELLED (a running worker's result is then dropped).
package workutil;

import androidx.work.WorkInfo;

public final class WorkCancellation {
    private WorkCancellation() {
    }

    public static void cancel(T1.t_2 workManager, String id) {
        androidx.work.impl.WorkDatabase database = workManager.h;
        database.c();
        try {
            b2.p_2 spec = database.specs.get(id);
            // Only this spec changes; the library also cancels its dependent work and stops it in
            // the processor and schedulers.
            if (spec != null && !spec.state.isFinished()) {
                spec.state = WorkInfo.State.CANCELLED;
                database.markChanged();
            }
            database.o();
        } finally {
            database.k();
        }
    }
}
