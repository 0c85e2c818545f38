package app.camera.ui

import androidx.compose.runtime.MutableState
import com.bravatro.cloudcamera.R
import kotlinx.coroutines.delay
import app.res.Strings

// Shows a resource text for 2200ms when the counter is positive, then clears it
internal suspend fun delayedTextClearJob(
    counterState: MutableState<Number>,
    textState: MutableState<String?>
) {
    // Any Number is accepted; toLong truncates, so 0.7 counts as zero and shows nothing.
    if (counterState.value.toLong() > 0L) {
        textState.value = Strings.get(R.string.saved)
        delay(2200L)
        textState.value = null
    }
}
