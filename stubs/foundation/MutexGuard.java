// Stand-in (stubs/): androidx.compose.foundation.MutatorMutex under the name foundation.MutexGuard.
package foundation;

public final class MutexGuard {
    /** The block running now (its mutate lambda), or null. */
    public volatile Object current;
}
