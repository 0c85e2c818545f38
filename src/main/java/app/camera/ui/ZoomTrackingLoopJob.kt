/*
 * Reads pointer events from the first press until every finger lifts, and handles the gesture as a
 * pinch, a swipe or a tap. Once any pinch occurs, single-finger motion is ignored, and at most one
 * swipe fires per gesture.
 */
package app.camera.ui

import android.os.SystemClock
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs

// Tracks one pointer gesture: pinch zoom, horizontal swipe or short tap
internal suspend fun AwaitPointerEventScope.zoomTrackingLoopJob(
    zoomController: CameraControlAction,
    modeSwitchCallback: MultiActionLambda,
    focusCallback: MultiActionLambda
) {
    // requireUnconsumed = false lets the gesture start even if another handler already consumed
    // the down event.
    val down = awaitFirstDown(requireUnconsumed = false)
    val startedAt = SystemClock.elapsedRealtime()
    var trackedData = Offset.Zero
    var swipeHandled = false
    var pinchHandled = false
    while (true) {
        val touch = awaitPointerEvent(PointerEventPass.Main)
        val active = touch.changes.filter { it.pressed }

        if (active.isEmpty()) {
            // A short, nearly still single-finger touch counts as a tap
            val allHandled = pinchHandled || swipeHandled || trackedData.getDistance() >= 24f ||
                (SystemClock.elapsedRealtime() - startedAt) >= 500L
            // For example, a 10 px drift released after 300 ms focuses, but a 30 px drift does
            // not.
            if (!allHandled) {
                focusCallback(down.position)
            }
            break
        }
        if (active.size >= 2) {
            val cp0 = touch.calculateCentroidSize(useCurrent = true)
            val cp1 = touch.calculateCentroidSize(useCurrent = false)
            // Current over previous spread: fingers going from 100 to 110 px apart give 1.1, and a
            // zero spread gives 1.
            val factor = if (cp0 == 0f || cp1 == 0f) 1f else cp0 / cp1
            if (factor != 1f) {
                zoomController(factor)
            }
            // Consuming every change keeps other pointer handlers from acting on the pinch.
            touch.changes.forEach { it.consume() }
            pinchHandled = true
        } else if (!pinchHandled) {
            trackedData = trackedData + active.first().positionChange()
            if (!swipeHandled) {
                // With x = -130 and y = 50, both tests pass and the callback gets -1.
                if (abs(trackedData.x) > 120f &&
                    abs(trackedData.x) > abs(trackedData.y) * 1.5f)
                {
                    modeSwitchCallback(
                        if (trackedData.x < 0f) -1 else 1
                    )
                    swipeHandled = true
                }
            }
        }
    }
}
