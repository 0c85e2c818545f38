// Stand-in (stubs/): androidx.compose.foundation.ScrollState (value state) under the name scroll.ScrollPositionState.
package scroll;

public class ScrollPositionState {
    public final androidx.compose.runtime.MutableIntState valueState;

    public ScrollPositionState(androidx.compose.runtime.MutableIntState valueState) {
        this.valueState = valueState;
    }
}
