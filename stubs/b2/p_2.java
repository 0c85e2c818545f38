// Stand-in (stubs/): androidx.work.impl.model.WorkSpec under the name b2.p_2 (the code is in model.WorkSpec).
package b2;

import androidx.work.Constraints;

import java.util.Set;

public final class p_2 extends model.WorkSpec {
    public p_2(String id, String workerClassName, S1.i_2 input, Set<String> tags, Constraints constraints,
               long backoffDelayDuration) {
        super(id, workerClassName, input, tags, constraints, backoffDelayDuration);
    }
}
