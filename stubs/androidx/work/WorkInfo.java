// Stand-in (stubs/): androidx.work.WorkInfo, one work's id, state, output, tags and attempt count; S1.D_2 is its other name.
package androidx.work;

import java.util.Set;
import java.util.UUID;

/**
 * Keeps no progress or generation, unlike AndroidX WorkInfo.
 */
public class WorkInfo {
    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public final boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }

    public final UUID id;
    public final State state;
    public final Set<String> tags;
    public final Data outputData;
    public final int runAttemptCount;

    public WorkInfo(UUID id, State state, Set<String> tags, Data outputData, int runAttemptCount) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.outputData = outputData;
        this.runAttemptCount = runAttemptCount;
    }

    public final State getState() {
        return state;
    }

    public final int getRunAttemptCount() {
        return runAttemptCount;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WorkInfo)) return false;
        WorkInfo o = (WorkInfo) other;
        return id.equals(o.id) && state == o.state && tags.equals(o.tags) && outputData.equals(o.outputData)
                && runAttemptCount == o.runAttemptCount;
    }

    @Override
    public int hashCode() {
        // Hashes fewer fields than AndroidX, which adds tags and attempt count; equal objects
        // still hash alike.
        return (id.hashCode() * 31 + state.hashCode()) * 31 + outputData.hashCode();
    }

    @Override
    public String toString() {
        return "WorkInfo{id=" + id + ", state=" + state + ", outputData=" + outputData + ", tags=" + tags + "}";
    }
}
