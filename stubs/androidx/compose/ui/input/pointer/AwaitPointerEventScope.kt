// Stand-in (stubs/): androidx.compose.ui.input.pointer.AwaitPointerEventScope (a suspend member, so Kotlin) and positionChange.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

interface AwaitPointerEventScope : pointer.InputScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

fun PointerInputChange.positionChange(): Offset =
    if (isConsumed) Offset.Zero else position.minus(previousPosition)
