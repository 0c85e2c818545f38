// Stand-in (stubs/): androidx.work.WorkerParameters (b = inputData, as the minified callers read it).
package androidx.work;

import java.util.Set;
import java.util.UUID;

public final class WorkerParameters {
    public final UUID id;
    public final S1.i_2 b;
    public final Set<String> tags;
    public final int runAttemptCount;

    public WorkerParameters(UUID id, S1.i_2 inputData, Set<String> tags, int runAttemptCount) {
        this.id = id;
        this.b = inputData;
        this.tags = tags;
        this.runAttemptCount = runAttemptCount;
    }

    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return b;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }
}
