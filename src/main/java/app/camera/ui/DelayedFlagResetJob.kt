package app.camera.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Raises the indicator while the given time is positive, then resets it after 2500ms
internal suspend fun delayedFlagResetJob(
    label: MutableLongState,
    indicatorState: MutableState<Boolean>
) {
    // When the value is zero or below, the indicator is not touched at all.
    if (label.longValue > 0L) {
        indicatorState.value = true
        // Cancelling during this wait leaves the indicator true, since delay throws first.
        delay(2500L)
        indicatorState.value = false
    }
}
