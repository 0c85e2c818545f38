// Stand-in (stubs/): androidx.work.ListenableWorker and its Result (a = context, b = parameters, as the callers read them).
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    public final Context a;
    public final WorkerParameters b;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.a = appContext;
        this.b = workerParams;
    }

    // Completes with the Result once the work is done; WorkManager waits for it off the main thread.
    public abstract future.WorkFuture<Result> startWork();

    // Every Result is made as S1.u_2 (success), S1.s_2 (failure) or S1.t_2 (retry).
    public abstract static class Result {
        public static Result failure() {
            return new S1.s_2();
        }
    }
}
