// Stand-in (stubs/): androidx.compose.foundation.gestures awaitFirstDown and calculateCentroidSize (extension and suspend functions, so Kotlin).
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main
): PointerInputChange {
    var event: PointerEvent
    do {
        event = awaitPointerEvent(pass)
    } while (!event.changes.all { it.pressed && !it.previousPressed && (!requireUnconsumed || !it.isConsumed) })
    return event.changes[0]
}

/** Mean distance of the pressed pointers from their centroid; 0 with fewer than two. */
fun PointerEvent.calculateCentroidSize(useCurrent: Boolean = true): Float {
    // The filter keeps pointers pressed in the chosen event alone, where the library counts only
    // pointers pressed in both the current and the previous event.
    val points = changes.filter { if (useCurrent) it.pressed else it.previousPressed }
        .map { if (useCurrent) it.position else it.previousPosition }
    if (points.size < 2) return 0f
    val cx = points.sumOf { it.x.toDouble() } / points.size
    val cy = points.sumOf { it.y.toDouble() } / points.size
    return (points.sumOf { Math.hypot(it.x - cx, it.y - cy) } / points.size).toFloat()
}
