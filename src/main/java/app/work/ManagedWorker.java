/*
 * Abstract base for background workers that holds the app context and the work parameters.
 * Subclasses supply startWork and stopWork, each returning a WorkFuture. A worker starts with
 * stopped false and stopReason at -256.
 */
package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import future.WorkFuture;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ManagedWorker {
    public final Context context;
    public final WorkerParameters params;
    public boolean stopped;
    /**
     * Atomic, so a reason set on one thread is seen on others without locking.
     */
    public final AtomicInteger stopReason = new AtomicInteger(-256);

    public ManagedWorker(Context context, WorkerParameters workerParameters) {
        this.context = context;
        this.params = workerParameters;
    }

    public abstract WorkFuture startWork();

    public abstract WorkFuture stopWork();
}
