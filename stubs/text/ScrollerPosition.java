// Stand-in (stubs/): Compose foundation text TextFieldScrollerPosition under the name text.ScrollerPosition.
package text;

/**
 * Only the offset and orientation states are held; the library class also tracks a maximum offset
 * and the last cursor rectangle.
 */
public class ScrollerPosition {
    public final androidx.compose.runtime.MutableIntState offsetState;
    public final androidx.compose.runtime.MutableState<gestures.Orientation> orientationState;

    public ScrollerPosition(androidx.compose.runtime.MutableIntState offsetState, androidx.compose.runtime.MutableState<gestures.Orientation> orientationState) {
        this.offsetState = offsetState;
        this.orientationState = orientationState;
    }
}
