// Stand-in (stubs/): the foundation detectDragGestures per-gesture block (AwaitPointerEventScope, Continuation) under the name gestures.DragDetector.
package gestures;

/**
 * Holds the drag callbacks (onDragStart, onDrag, onDragEnd, onDragCancel). The stand-in delivers no
 * pointer events, so one gesture ends at once with nothing to report.
 */
public final class DragDetector implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object onDragStart;
    public final Object onDrag;
    public final Object onDragEnd;
    public final Object onDragCancel;

    public DragDetector(Object onDragStart, Object onDrag, Object onDragEnd, Object onDragCancel, Object continuation) {
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
