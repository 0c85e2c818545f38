// Stand-in (stubs/): androidx.compose.foundation.gestures.DragGestureNode (dragOffset, event channel) under the name gestures.DragNode.
package gestures;

public class DragNode {
    public long dragOffset;
    public channels.EventChannel eventChannel;
}
