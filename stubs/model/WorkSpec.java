// Stand-in (stubs/): androidx.work.impl.model.WorkSpec under the name model.WorkSpec; b2.p_2 is its other name, and every spec is made as b2.p_2.
package model;

import androidx.work.Constraints;
import androidx.work.WorkInfo;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class WorkSpec {
    public final String id;
    public final String workerClassName;
    public final S1.i_2 input;
    public final Set<String> tags;
    public final Constraints constraints;
    public final long backoffDelayDuration;
    public WorkInfo.State state = WorkInfo.State.ENQUEUED;
    public S1.i_2 output = new S1.i_2(androidx.work.Data.EMPTY.values);
    public int runAttemptCount;
    public int generation;
    // Earliest time (System.currentTimeMillis) the work may run: enqueue time, or the back-off after a retry.
    public long nextRunTime;
    // -1 until a scheduler has been handed the work (schedule_requested_at).
    public long scheduleRequestedAt = -1;

    public WorkSpec(String id, String workerClassName, S1.i_2 input, Set<String> tags, Constraints constraints,
                    long backoffDelayDuration) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.input = input;
        this.tags = tags;
        this.constraints = constraints;
        this.backoffDelayDuration = backoffDelayDuration;
    }

    public final b2.p_2 copy() {
        b2.p_2 copy = new b2.p_2(id, workerClassName, input, new LinkedHashSet<>(tags), constraints,
                backoffDelayDuration);
        copy.nextRunTime = nextRunTime;
        copy.scheduleRequestedAt = scheduleRequestedAt;
        copy.state = state;
        copy.output = output;
        copy.runAttemptCount = runAttemptCount;
        copy.generation = generation;
        return copy;
    }

    // Back-off after the given number of attempts: exponential, delay * 2^(n-1).
    public final long backoffMillis() {
        int attempts = Math.max(1, runAttemptCount);
        // Always exponential and bounded only by the shift limit of 20; WorkManager also offers
        // linear back-off and caps the delay at five hours.
        return backoffDelayDuration << Math.min(attempts - 1, 20);
    }

    public final S1.D_2 toWorkInfo() {
        return new S1.D_2(UUID.fromString(id), state, tags, output, runAttemptCount);
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + "}";
    }
}
