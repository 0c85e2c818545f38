// Stand-in (stubs/): WorkManager's WorkManagerImpl under the name work.WorkManager (getInstance, workDatabase, taskExecutor); the
// one process-wide instance, made on first use. The code is in T1.t_2.
package work;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

public final class WorkManager extends workimpl.WorkManagerHandle {
    private static volatile WorkManager instance;

    public final WorkDatabase workDatabase;
    public final b2.i_2 taskExecutor;

    private WorkManager(Context context) {
        super(context);
        this.workDatabase = h;
        this.taskExecutor = i;
    }

    /**
     * Unlike the library, which throws when WorkManager was never initialized, this builds the
     * instance on the first call.
     */
    public static WorkManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WorkManager.class) {
                if (instance == null) {
                    instance = new WorkManager(context);
                }
            }
        }
        return instance;
    }
}
