/*
 * Pairs the bytes of a rebuilt traf with the positions of its data_offset fields inside those
 * bytes, so a caller can find and rewrite the fields in data.
 */
package app.mp4;

import java.util.List;

/**
 * A rebuilt traf box and the positions, within it, of its trun data_offset fields.
 */
public final class TrafPayload {
    public final byte[] data;
    public final List dataOffsetPositions;

    public TrafPayload(byte[] data, List dataOffsetPositions) {
        this.data = data;
        this.dataOffsetPositions = dataOffsetPositions;
    }
}
