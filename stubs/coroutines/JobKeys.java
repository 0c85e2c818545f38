// Stand-in (stubs/): kotlinx.coroutines.Job.Key under the name coroutines.JobKeys.
package coroutines;

import kotlinx.coroutines.Job;

public final class JobKeys {
    public static final Job.Key Key = Job.Key;

    private JobKeys() {
    }
}
