package ordering;

import app.camera.engine.EncodedSample;

import java.util.Comparator;

/** A merged comparator chosen by kind; kind 2 orders encoded samples by time (compareBy timeUs). */
public final class SampleFilter implements Comparator<Object> {
    public final int kind;

    public SampleFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            default:
                return Long.compare(((EncodedSample) a).timeUs, ((EncodedSample) b).timeUs);
        }
    }
}
