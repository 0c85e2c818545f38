/*
 * A range for the upload thread to PUT. DriveRunnable reads bytes only when length is above zero,
 * so length 0 is a probe.
 */
package transfer;

// PUT length bytes at offset; total is the whole length once the stream is closed and this range reaches its end.
public final class SendChunk implements UploadStep {
    public final long offset;
    public final int length;
    public final Long total;

    public SendChunk(long offset, int length, Long total) {
        this.offset = offset;
        this.length = length;
        this.total = total;
    }
}
