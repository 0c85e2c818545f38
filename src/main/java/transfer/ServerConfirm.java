/*
 * Carries the next byte the server expects: an offset of 1000 means bytes 0 through 999 are held.
 */
package transfer;

// 308: the server holds the bytes below offset.
public final class ServerConfirm implements UploadEvent {
    public final long offset;

    public ServerConfirm(long offset) {
        this.offset = offset;
    }

    @Override
    public final String toString() {
        return "ServerConfirm(offset=" + this.offset + ")";
    }
}
