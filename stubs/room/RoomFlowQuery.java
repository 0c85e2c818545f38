// Stand-in (stubs/): the flow body of Room's CoroutinesRoom.createFlow under the name room.RoomFlowQuery: emits the query's
// result now and again after every committed change of the database.
package room;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class RoomFlowQuery implements Function2<FlowCollector<Object>, Continuation<? super Unit>, Object> {
    public final boolean inTransaction;
    public final WorkDatabase_Impl db;
    public final String[] tableNames;
    public final Callable<?> callable;

    public RoomFlowQuery(boolean inTransaction, WorkDatabase_Impl db, String[] tableNames, Callable<?> callable,
                         Continuation<?> completion) {
        this.inTransaction = inTransaction;
        this.db = db;
        this.tableNames = tableNames;
        this.callable = callable;
    }

    @Override
    public Object invoke(FlowCollector<Object> collector, Continuation<? super Unit> $completion) {
        // Table names are ignored, so every change reruns the query; Room reruns it only when one
        // of the named tables is invalidated.
        return db.version.collect((version, continuation) -> collector.emit(runQuery(), continuation), $completion);
    }

    private Object runQuery() {
        try {
            if (!inTransaction) return callable.call();
            db.c();
            try {
                Object result = callable.call();
                db.o();
                return result;
            } finally {
                db.k();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
