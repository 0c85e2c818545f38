// Stand-in (stubs/): WorkManager's checkContentUriTriggerWorkerLimits under the name c2.e_2.b.
package c2;

import androidx.work.impl.WorkDatabase;

public final class e_2 {
    private e_2() {
    }

    // Work here cannot carry content-URI triggers, so the limit on such workers is never reached.
    public static void b(WorkDatabase database, S1.a_2 configuration, T1.p_2 continuation) {
    }
}
