// Stand-in (stubs/): the foundation detectHorizontalDragGestures per-gesture block (AwaitPointerEventScope, Continuation)
// under the name gestures.DragDetector. After the first down, each move hands its horizontal change to onDrag
// (onDragStart, with the down position, before the first); lifting the finger ends the drag (onDragEnd).
package gestures

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
class DragDetector(
    @JvmField val onDragStart: Any?,
    @JvmField val onDrag: Any?,
    @JvmField val onDragEnd: Any?,
    @JvmField val onDragCancel: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend AwaitPointerEventScope.() -> Unit = { drag() }
        return block.startCoroutineUninterceptedOrReturn(scope as AwaitPointerEventScope, continuation as Continuation<Unit>)
    }

    private suspend fun AwaitPointerEventScope.drag() {
        val down = awaitFirstDown(requireUnconsumed = false)
        var dragging = false
        while (true) {
            val change = awaitPointerEvent().changes.first()
            if (!change.pressed) {
                if (dragging) (onDragEnd as () -> Any?)()
                return
            }
            val dx = change.positionChange().x
            // Unlike the foundation detector, no touch slop is awaited, no change is consumed and
            // onDragCancel is never called: any nonzero horizontal move starts the drag.
            if (dx != 0f) {
                if (!dragging) (onDragStart as (Any?) -> Any?)(down.position)
                dragging = true
                (onDrag as (Any?, Any?) -> Any?)(change, dx)
            }
        }
    }
}
