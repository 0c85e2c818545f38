// Stand-in (stubs/): androidx.work.WorkRequest (id, spec, tags).
package androidx.work;

import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {
    // Back-off after Result.retry(): short, and set by -Dwork.backoffMillis (tests use a few seconds or less).
    public static final long DEFAULT_BACKOFF_MILLIS = Long.getLong("work.backoffMillis", 2000L);

    public final UUID id;
    public final model.WorkSpec workSpec;
    public final Set<String> tags;

    protected WorkRequest(UUID id, model.WorkSpec workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
