// Stand-in (stubs/): WorkManager's Schedulers (static b = schedule) and, as instances, the in-process greedy scheduler: a work is started
// when its delay or back-off has passed and its constraints are met (network re-checked every -Dwork.constraintPollMillis, 1000 ms).
package T1;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class j_2 {
    public static final long CONSTRAINT_POLL_MILLIS = Long.getLong("work.constraintPollMillis", 1000L);

    public final Context context;
    public final WorkDatabase database;
    public final holders.ProcessorHolder launcher;
    public final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WM.timer");
        thread.setDaemon(true);
        return thread;
    });

    public j_2(Context context, WorkDatabase database, holders.ProcessorHolder launcher) {
        this.context = context;
        this.database = database;
        this.launcher = launcher;
    }

    // Hands every enqueued work that no scheduler has yet to each scheduler.
    public static void b(S1.a_2 configuration, WorkDatabase database, List<j_2> schedulers) {
        // The configuration argument is never read here, while WorkManager's Schedulers.schedule
        // uses the configuration's scheduler limit to cap how many works it marks in one pass.
        ArrayList<b2.p_2> eligible = new ArrayList<>();
        long now = System.currentTimeMillis();
        database.c();
        try {
            for (b2.p_2 spec : database.specs.values()) {
                if (spec.state == WorkInfo.State.ENQUEUED && spec.scheduleRequestedAt == -1) {
                    spec.scheduleRequestedAt = now;
                    database.markChanged();
                    eligible.add(spec.copy());
                }
            }
            database.o();
        } finally {
            database.k();
        }
        for (j_2 scheduler : schedulers) {
            for (b2.p_2 spec : eligible) {
                scheduler.a(spec);
            }
        }
    }

    public final void a(b2.p_2 spec) {
        long wait = spec.nextRunTime - System.currentTimeMillis();
        if (wait > 0) {
            timer.schedule(() -> due(spec.id), wait, TimeUnit.MILLISECONDS);
        } else if (!spec.constraints.areMet(context)) {
            timer.schedule(() -> due(spec.id), CONSTRAINT_POLL_MILLIS, TimeUnit.MILLISECONDS);
        } else {
            launcher.startWork(new workimpl.WorkRunRequest(workspec.WorkIds.idOf(spec)));
        }
    }

    private void due(String id) {
        b2.p_2 spec = database.t().get(id);
        if (spec != null && spec.state == WorkInfo.State.ENQUEUED) {
            a(spec);
        }
    }
}
