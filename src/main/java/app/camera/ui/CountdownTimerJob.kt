package app.camera.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.camera.settings.CameraSettings
import kotlinx.coroutines.delay

// Timer countdown loop decrementing seconds, then invoking action
internal suspend fun countdownTimerJob(
    tickCounter: CaptureButtonAction,
    finishCallback: MutableState<CameraSettings>,
    progressState: MutableIntState
) {
    // A timerSec of 3 shows 3, 2, 1 one second apart, then 0. Zero or less calls tickCounter at
    // once.
    var i = finishCallback.value.timerSec
    while (i > 0) {
        progressState.intValue = i
        delay(1000L)
        i--
    }
    progressState.intValue = 0
    tickCounter()
}
