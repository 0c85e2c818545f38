package app.camera.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.camera.settings.CameraSettings
import kotlinx.coroutines.delay

// Timer countdown loop decrementing seconds, then invoking action
internal suspend fun countdownTimerJob(
    capture: CaptureButtonAction,
    settings: MutableState<CameraSettings>,
    secondsLeft: MutableIntState
) {
    // A timerSec of 3 shows 3, 2, 1 one second apart, then 0. Zero or less calls capture at
    // once.
    var i = settings.value.timerSec
    while (i > 0) {
        secondsLeft.intValue = i
        delay(1000L)
        i--
    }
    secondsLeft.intValue = 0
    capture()
}
