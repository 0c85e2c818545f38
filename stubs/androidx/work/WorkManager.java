// Stand-in (stubs/): androidx.work.WorkManager; getInstance gives the one WorkManagerImpl (work.WorkManager, code in T1.t_2).
package androidx.work;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public abstract class WorkManager {
    public static WorkManager getInstance(Context context) {
        return work.WorkManager.getInstance(context);
    }

    /**
     * Returns nothing, where AndroidX enqueue and cancel calls return an Operation.
     */
    public final void enqueue(WorkRequest request) {
        enqueue(Collections.singletonList(request));
    }

    public abstract void enqueue(List<? extends WorkRequest> requests);

    public abstract Flow<List<WorkInfo>> getWorkInfosByTagFlow(String tag);

    public abstract void cancelAllWorkByTag(String tag);
}
