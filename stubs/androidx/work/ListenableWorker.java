// Stand-in (stubs/): androidx.work.ListenableWorker and its Result (a = context, b = parameters, as the minified callers read them).
package androidx.work;

import android.content.Context;

import java.util.Set;
import java.util.UUID;

public abstract class ListenableWorker {
    public final Context a;
    public final WorkerParameters b;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.a = appContext;
        this.b = workerParams;
    }

    public final Context getApplicationContext() {
        return a;
    }

    public final Data getInputData() {
        return b.b;
    }

    public final UUID getId() {
        return b.id;
    }

    public final Set<String> getTags() {
        return b.tags;
    }

    public final int getRunAttemptCount() {
        return b.runAttemptCount;
    }

    // Completes with the Result once the work is done; WorkManager waits for it off the main thread.
    public abstract future.WorkFuture<Result> startWork();

    // Every Result is made as S1.u_2 (success), S1.s_2 (failure) or S1.t_2 (retry).
    public abstract static class Result {
        public abstract Data getOutputData();

        public static Result success() {
            return new S1.u_2(new S1.i_2(Data.EMPTY.values));
        }

        public static Result success(Data outputData) {
            return new S1.u_2(new S1.i_2(outputData.values));
        }

        public static Result failure() {
            return new S1.s_2();
        }

        public static Result failure(Data outputData) {
            return new S1.s_2(new S1.i_2(outputData.values));
        }

        public static Result retry() {
            return new S1.t_2();
        }
    }
}
