// Stand-in (stubs/): WorkManager's WorkManagerImpl under the name T1.t_2 (f = context, g = configuration, h = database,
// i = task executor, j = schedulers, k = processor); workimpl.WorkManagerHandle and work.WorkManager are the same.
package T1;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public class t_2 extends androidx.work.WorkManager {
    public final Context f;
    public final S1.a_2 g;
    public final WorkDatabase h;
    public final b2.i_2 i;
    public final List<j_2> j;
    public final e_2 k;

    public t_2(Context context) {
        this.f = context.getApplicationContext();
        this.g = new S1.a_2();
        this.h = new WorkDatabase_Impl();
        this.i = new b2.i_2();
        this.k = new workimpl.WorkProcessor(f, g, i, h);
        this.j = Collections.singletonList(new j_2(f, h, new holders.ProcessorHolder(k)));
        // After each run (a retry puts the work back to ENQUEUED), scheduling runs again.
        k.j.add((id, needsReschedule) -> i.executor.execute(() -> j_2.b(g, h, j)));
    }

    @Override
    public final void enqueue(List<? extends WorkRequest> requests) {
        // An empty list is passed on as it is here, while WorkManagerImpl.enqueue throws
        // IllegalArgumentException for one.
        new p_2(this, requests).enqueue();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Flow<List<WorkInfo>> getWorkInfosByTagFlow(String tag) {
        room.SqlStatement statement = room.SqlStatement.acquire(1, "SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
        statement.bindString(1, tag);
        workspec.WorkDatabaseWrapper dao = h.database();
        String[] tables = {"WorkTag", "WorkProgress", "workspec", "worktag"};
        Flow flow = new workspec.FlowWrapper(0, new workspec.FlowWrapper(
                new room.RoomFlowQuery(true, dao.database, tables, new workspec.QueryCallable(dao, statement, 0), null)));
        return FlowKt.flowOn(FlowKt.distinctUntilChanged(flow), i.dispatcher);
    }

    /**
     * Nothing comes back here, while WorkManager's cancelAllWorkByTag returns an Operation a
     * caller can wait on.
     */
    @Override
    public final void cancelAllWorkByTag(String tag) {
        i.executor.execute(() -> {
            for (b2.p_2 spec : h.t().byTag(tag)) {
                workutil.WorkCancellation.cancel(this, spec.id);
            }
        });
    }
}
