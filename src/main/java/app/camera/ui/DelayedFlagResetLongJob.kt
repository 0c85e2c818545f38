package app.camera.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Shorter variant of delayed flag reset (1800ms instead of 2500ms)
internal suspend fun delayedFlagResetLongJob(
    startTime: MutableLongState,
    indicatorState: MutableState<Boolean>
) {
    // Zero or below skips everything; cancelling mid-wait leaves the indicator true.
    if (startTime.longValue > 0L) {
        indicatorState.value = true
        delay(1800L)
        indicatorState.value = false
    }
}
