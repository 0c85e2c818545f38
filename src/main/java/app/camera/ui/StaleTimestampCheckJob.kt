package app.camera.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Checks timestamp staleness after 4s, clears the flag if it was not refreshed within 3900ms
internal suspend fun staleTimestampCheckJob(
    startTime: MutableLongState,
    flagState: MutableState<Boolean?>
) {
    if (startTime.longValue <= 0L) return
    delay(4000L)
    // If startTime was not moved, at least 4000ms have passed, which clears the 3900ms threshold.
    // A later time keeps the flag.
    if (android.os.SystemClock.elapsedRealtime() - startTime.longValue >= 3900L) flagState.value = null
}
