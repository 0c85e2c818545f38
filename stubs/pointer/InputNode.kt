// Stand-in (stubs/): androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl under the name pointer.InputNode:
// the PointerInputScope (size = IntSize, width << 32 | height) and the AwaitPointerEventScope of one gesture. It hands
// out the gesture's events one per awaitPointerEvent; after the last it waits, as for a next gesture.
package pointer

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.awaitCancellation

open class InputNode(@JvmField val size: Long, private val events: List<PointerEvent>) : InputScope, AwaitPointerEventScope {
    private var next = 0

    /**
     * The pass is ignored; Compose hands each event out once in every pass.
     */
    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        if (next < events.size) events[next++] else awaitCancellation()
}
