// Stand-in (stubs/): androidx.compose.foundation.gestures.ScrollingLogic under the name gestures.ScrollLogic.
package gestures;

public class ScrollLogic {
    public Object outerScope;
    public Orientation orientation = Orientation.Vertical;
    public boolean reverseDirection;

    public long toOffset(float value) {
        return orientation == Orientation.Horizontal ? geometry.OffsetBox.pack(value, 0f) : geometry.OffsetBox.pack(0f, value);
    }

    public float toFloat(long offset) {
        return orientation == Orientation.Horizontal ? Float.intBitsToFloat((int) (offset >> 32)) : Float.intBitsToFloat((int) offset);
    }

    public float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }

    /** dispatchScroll(scope, offset, source): the stand-in scrolls nothing, so nothing is consumed. */
    public long dispatchScroll(Object scope, long offset, int source) {
        return 0L;
    }
}
