/*
 * DriveRunnable skips this wait when networkChanged is already set.
 */
package transfer;

// Wait up to millis on the sink's condition before asking again.
public final class WaitStep implements UploadStep {
    public final long millis;

    public WaitStep(long millis) {
        this.millis = millis;
    }
}
