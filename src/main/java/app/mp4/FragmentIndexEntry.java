/*
 * Immutable pair of a fragment's byte offset and its starting decode time. Both fields are longs,
 * so values past the int range fit.
 */
package app.mp4;

/**
 * One mfra/tfra entry: where a moof starts in the output and the video decode time it begins at.
 */
public final class FragmentIndexEntry {
    public final long moofOffset;
    public final long time;

    public FragmentIndexEntry(long moofOffset, long time) {
        this.moofOffset = moofOffset;
        this.time = time;
    }

    public String toString() {
        return "FragmentIndexEntry(moofOffset=" + this.moofOffset + ", time=" + this.time + ")";
    }
}
