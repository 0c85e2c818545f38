package app.camera.ui

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

// Infinite polling loop updating elapsed milliseconds state every 250ms
internal suspend fun pollElapsedTimeJob(timeState: MutableLongState) {
    while (true) {
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes.
        timeState.longValue = android.os.SystemClock.elapsedRealtime()
        delay(250L)
    }
}
