/*
 * Sorts spill files by the number parsed from their name, so seg_9.bin comes before seg_10.bin,
 * where a plain name comparison would put it after.
 */
package stream;

import java.io.File;
import java.util.Comparator;

// Orders spill files by the offset in their name (seg_<offset>.bin), lowest first.
public final class SegmentComparator implements Comparator {
    public final int kind;

    public SegmentComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Long.compare(offsetOf((File) a), offsetOf((File) b));
    }

    private static long offsetOf(File file) {
        String name = file.getName();
        // A name whose remaining text is not a number makes parseLong throw NumberFormatException,
        // which aborts the sort.
        return Long.parseLong(q3.i_2.g0(q3.i_2.f0(name, "seg_"), ".bin"));
    }
}
