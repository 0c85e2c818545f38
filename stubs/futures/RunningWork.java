// Stand-in (stubs/): WorkManager's WorkerWrapper under the name futures.RunningWork: runs one attempt of a work (makes the worker,
// waits for its Result off the main thread, writes the new state) and completes `future` with "needs reschedule".
package futures;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;

import java.util.concurrent.ExecutionException;

public final class RunningWork implements Runnable {
    public final Context context;
    public final WorkDatabase database;
    public final String id;
    public final ResultSetter<Boolean> future = new ResultSetter<>();

    public RunningWork(Context context, WorkDatabase database, String id) {
        this.context = context;
        this.database = database;
        this.id = id;
    }

    @Override
    public void run() {
        workspec.SpecQueries dao = database.t();
        b2.p_2 spec = dao.get(id);
        if (spec == null || spec.state != WorkInfo.State.ENQUEUED) {
            future.set(false);
            return;
        }
        spec.state = WorkInfo.State.RUNNING;
        spec.runAttemptCount++;
        dao.put(spec);
        ListenableWorker.Result result;
        try {
            Class<?> workerClass = Class.forName(spec.workerClassName, true, context.getClassLoader());
            // The worker is built by reflection through its (Context, WorkerParameters)
            // constructor, not through WorkManager's WorkerFactory.
            ListenableWorker worker = (ListenableWorker) workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(spec.input));
            result = worker.startWork().get();
        } catch (ExecutionException e) {
            Log.e("WM-WorkerWrapper", "Worker " + spec.workerClassName + " failed", e.getCause());
            result = ListenableWorker.Result.failure();
        } catch (Throwable e) {
            Log.e("WM-WorkerWrapper", "Could not run worker " + spec.workerClassName, e);
            result = ListenableWorker.Result.failure();
        }
        boolean reschedule = false;
        database.c();
        try {
            b2.p_2 current = database.specs.get(id);
            // A work cancelled while it ran keeps its CANCELLED state.
            if (current != null && current.state == WorkInfo.State.RUNNING) {
                // Only this work's row changes, while WorkerWrapper also resets periodic work and
                // unblocks or fails dependent works.
                if (result instanceof S1.u_2) {
                    current.state = WorkInfo.State.SUCCEEDED;
                    current.output = ((S1.u_2) result).outputData;
                } else if (result instanceof S1.t_2) {
                    current.state = WorkInfo.State.ENQUEUED;
                    current.nextRunTime = System.currentTimeMillis() + current.backoffMillis();
                    current.scheduleRequestedAt = -1;
                    reschedule = true;
                } else {
                    current.state = WorkInfo.State.FAILED;
                    current.output = ((S1.v_2) result).outputData;
                }
                database.markChanged();
            }
            database.o();
        } finally {
            database.k();
        }
        Log.i("WM-WorkerWrapper", "Worker result " + result + " for " + spec.workerClassName + " " + id);
        future.set(reschedule);
    }
}
