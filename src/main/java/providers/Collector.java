/*
 * A collect step over a DataSource that takes the caller's continuation, so implementations may
 * suspend.
 */
package providers;

import coroutines.SuspendContinuation;

public interface Collector {
    Object collect(DataSource source, SuspendContinuation continuation);
}
