/*
 * Tasks passed to execute are wrapped in a kind-0 TaskRunnable and put in the queue. When nothing
 * is active, runNext polls the head and gives it to the delegate. Each wrapper runs its command
 * and then calls runNext, so the next task starts only after the one before it has finished. The
 * queue and active are shared between execute, runNext and the running wrappers, and lock guards
 * them on the mode-0 path.
 */
package app.camera;

import i3.k_2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs submitted tasks one at a time, in submission order, on the delegate executor.
public final class SerialExecutor implements Executor {
    public final Executor delegate;
    /**
     * FIFO of kind-0 TaskRunnable wrappers waiting their turn; the head is removed only by
     * runNext.
     */
    public final ArrayDeque queue;
    public final Object lock;
    /**
     * Only 0 is tested in execute and runNext, where it selects the path that takes the lock
     * inside runNext; the constructor treats 1 differently.
     */
    public final int mode;
    /**
     * The wrapper last handed to the delegate, or null once a poll finds the queue empty.
     */
    public Runnable active;

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                k_2.e(runnable, "command");
                synchronized (this.lock) {
                    // The wrapper gets this executor as its argument so that, when it finishes, it
                    // calls runNext for the next entry.
                    this.queue.offer(new TaskRunnable(0, runnable, this));
                    // When a task is already active, the new entry only waits in the queue; that
                    // task's finally step will pick it up.
                    if (this.active == null) {
                        runNext();
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.queue.add(new TaskRunnable(0, runnable, this));
                    if (this.active == null) {
                        runNext();
                    }
                }
                return;
        }
    }

    public final void runNext() {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    Object polled;
                    // Example: execute A starts A; execute B while A runs only queues B; A's
                    // finish polls B; B's finish polls null, so active becomes null and the next
                    // execute restarts the chain.
                    Object first = polled = this.queue.poll();
                    Runnable runnable = (Runnable) polled;
                    this.active = runnable;
                    if (first != null) {
                        delegate.execute(runnable);
                    }
                }
                return;
            default:
                // Same poll-and-dispatch without taking the lock here; when reached from execute,
                // the caller already holds it.
                Runnable runnable = (Runnable) this.queue.poll();
                this.active = runnable;
                if (runnable != null) {
                    this.delegate.execute(runnable);
                    return;
                }
                return;
        }
    }

    /**
     * For mode 1 the delegate is stored as given; any other mode first passes it to k_2.e with the
     * label "executor".
     */
    public SerialExecutor(Executor delegate, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.delegate = delegate;
                this.queue = new ArrayDeque();
                this.lock = new Object();
                return;
            default:
                k_2.e(delegate, "executor");
                this.delegate = delegate;
                this.queue = new ArrayDeque();
                this.lock = new Object();
                return;
        }
    }
}
