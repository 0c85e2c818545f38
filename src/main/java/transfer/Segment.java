/*
 * Offset and length are final, while data and file can be reassigned, so a chunk's storage can
 * change without moving its place in the stream.
 */
package transfer;

import java.io.File;

// One rotated chunk of the stream: its bytes in memory (data) or in a spill file (file).
public final class Segment {
    public final long offset;
    public final int length;
    public byte[] data;
    public File file;

    public Segment(long offset, int length, byte[] data, File file) {
        this.offset = offset;
        this.length = length;
        this.data = data;
        this.file = file;
    }
}
