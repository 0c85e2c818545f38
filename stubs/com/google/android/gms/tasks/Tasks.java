// Stand-in (stubs/): Play services com.google.android.gms.tasks.Tasks (forResult, forException, await).
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> C2.l_2<TResult> forResult(TResult result) {
        return new C2.l_2<>(result, null);
    }

    public static <TResult> C2.l_2<TResult> forException(Exception e) {
        return new C2.l_2<>(null, e);
    }

    /** The stand-in's tasks are complete when returned, so this never blocks. */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        // Unlike Play services, there is no check that this runs off the main thread.
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
