// Stand-in (stubs/): a foundation DragEvent.DragDelta (packed Offset) under the name gestures.DragDelta.
package gestures;

public final class DragDelta {
    public final long delta;

    public DragDelta(long delta) {
        this.delta = delta;
    }
}
