// Stand-in (stubs/): androidx.work.WorkInfo under the name S1.D_2 (l = state as the unboxed ordinal + 1, so 3 = SUCCEEDED; c = outputData).
package S1;

import java.util.Set;
import java.util.UUID;

public final class D_2 extends androidx.work.WorkInfo {
    public final int l;
    public final i_2 c;

    public D_2(UUID id, State state, Set<String> tags, i_2 outputData, int runAttemptCount) {
        super(id, state, tags, outputData, runAttemptCount);
        this.l = state.ordinal() + 1;
        this.c = outputData;
    }
}
