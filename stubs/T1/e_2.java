// Stand-in (stubs/): WorkManager's Processor under the name T1.e_2 (k = lock, j = execution listeners); workimpl.WorkProcessor
// is the same. startWork runs a work on the configuration's executor; when it ends, listeners hear of it.
package T1;

import android.content.Context;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

public class e_2 {
    public static final String TAG = "WM-Processor";

    public final Object k = new Object();
    public final ArrayList<b_2> j = new ArrayList<>();
    public final HashMap<String, workimpl.WorkToken> tokens = new HashMap<>();
    public final Context context;
    public final S1.a_2 configuration;
    public final b2.i_2 taskExecutor;
    public final WorkDatabase database;

    public e_2(Context context, S1.a_2 configuration, b2.i_2 taskExecutor, WorkDatabase database) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.database = database;
    }

    public final workimpl.WorkToken findToken(String id) {
        return tokens.get(id);
    }

    public final void removeToken(String id) {
        tokens.remove(id);
    }

    /**
     * The runtimeExtras argument is ignored here, while WorkManager's Processor hands it to the
     * worker it builds. The token's generation is also not compared with the stored WorkSpec's
     * generation, a check the library makes before it starts a work.
     */
    public final boolean startWork(k_2 token, S1.k_2 runtimeExtras) {
        String id = token.b.id;
        b2.p_2 spec = database.t().get(id);
        if (spec == null) {
            Log.w(TAG, "Didn't find WorkSpec for id " + id);
            return false;
        }
        futures.RunningWork running = new futures.RunningWork(context, database, id);
        workimpl.WorkToken work = new workimpl.WorkToken(spec, running);
        synchronized (k) {
            if (tokens.containsKey(id)) {
                Log.d(TAG, "Work " + id + " is already enqueued for processing");
                return false;
            }
            tokens.put(id, work);
        }
        running.future.addListener(() -> onExecuted(running, work), taskExecutor.executor);
        configuration.a.execute(running);
        Log.d(TAG, getClass().getSimpleName() + ": processing " + id);
        return true;
    }

    private void onExecuted(futures.RunningWork running, workimpl.WorkToken work) {
        boolean reschedule;
        try {
            reschedule = running.future.get();
        } catch (InterruptedException | ExecutionException e) {
            reschedule = true;
        }
        synchronized (k) {
            b2.j_2 id = workspec.WorkIds.idOf(work.spec);
            if (findToken(id.id) == work) {
                removeToken(id.id);
            }
            Log.d(TAG, getClass().getSimpleName() + " " + id.id + " executed; reschedule = " + reschedule);
            for (b_2 listener : j) {
                listener.d(id, reschedule);
            }
        }
    }
}
