// Stand-in (stubs/): androidx.compose.foundation.MutatorMutex under the name sessions.SessionMutex: a new mutation
// cancels the one that holds it. Kept thin: it does not wait for the cancelled one to finish.
package sessions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

public class SessionMutex {
    public final AtomicReference<Job> current = new AtomicReference<>();

    public final void start(Job job) {
        Job previous = current.getAndSet(job);
        // There is no priority here, so any new mutation cancels the holder, while MutatorMutex
        // interrupts it only for an equal or higher priority.
        if (previous != null && previous != job) {
            previous.cancel(new CancellationException("Mutation interrupted"));
        }
        if (job != null) {
            job.invokeOnCompletion(cause -> {
                current.compareAndSet(job, null);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
