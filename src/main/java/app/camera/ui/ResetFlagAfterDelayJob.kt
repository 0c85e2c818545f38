package app.camera.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Simple flag reset after fixed 120ms delay
internal suspend fun resetFlagAfterDelayJob(flagState: MutableState<Boolean>) {
    // If cancelled during the wait, the flag stays unchanged.
    delay(120L)
    flagState.value = false
}
