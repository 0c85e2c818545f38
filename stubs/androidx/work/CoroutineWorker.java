// Stand-in (stubs/): androidx.work.CoroutineWorker: startWork runs the suspend doWork in a coroutine on Dispatchers.Default (c = doWork, as the callers name it).
package androidx.work;

import android.content.Context;

import futures.ResultSetter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.future.FutureKt;

public abstract class CoroutineWorker extends ListenableWorker {
    public CoroutineWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    public abstract Object doWork(Continuation<? super ListenableWorker.Result> $completion);

    public final Object c(Continuation<? super ListenableWorker.Result> $completion) {
        return doWork($completion);
    }

    @Override
    public final future.WorkFuture<ListenableWorker.Result> startWork() {
        ResultSetter<ListenableWorker.Result> result = new ResultSetter<>();
        // Nothing cancels this coroutine when the returned result is cancelled, unlike the
        // library's CoroutineWorker, which cancels its job then.
        FutureKt.future(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> doWork(continuation))
                .whenComplete((value, error) -> {
                    if (error != null) {
                        result.setException(error);
                    } else {
                        result.set((ListenableWorker.Result) value);
                    }
                });
        return result;
    }
}
