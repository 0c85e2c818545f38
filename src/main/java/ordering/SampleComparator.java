/*
 * Sorts encoded samples into time order by timeUs, earliest first, using the same comparison
 * whatever the kind.
 */
package ordering;

import app.camera.engine.EncodedSample;

import java.util.Comparator;

/** A comparator chosen by kind; kind 2 orders encoded samples by time (compareBy timeUs). */
public final class SampleComparator implements Comparator<Object> {
    public final int kind;

    public SampleComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            default:
                // Long.compare avoids the overflow that subtracting two times could cause.
                return Long.compare(((EncodedSample) a).timeUs, ((EncodedSample) b).timeUs);
        }
    }
}
