/*
 * Wraps a byte array with a read position and a limit fixed at the array's length when the object
 * is made. The static block passes five standard charsets to SetFactory.construct and keeps no
 * result.
 */
package bitstream;

import sets.SetFactory;

import java.nio.charset.StandardCharsets;

public final class ParsableByteArray {
    public final int limit;
    public final byte[] data;
    public int position;

    /**
     * position starts at 0. The array is held by reference, and a null array throws
     * NullPointerException.
     */
    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    static {
        SetFactory.construct(5, StandardCharsets.US_ASCII, StandardCharsets.UTF_8, StandardCharsets.UTF_16,
                StandardCharsets.UTF_16BE, StandardCharsets.UTF_16LE);
    }
}
