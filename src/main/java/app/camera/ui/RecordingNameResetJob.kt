package app.camera.ui

import androidx.compose.runtime.MutableState
import app.recording.RecordingStatus
import com.bravatro.cloudcamera.service.RecordingService
import kotlinx.coroutines.delay

// Shows the recording error in UI state, then clears it there and in the service state after 4000ms
internal suspend fun recordingNameResetJob(
    sourceState: MutableState<RecordingStatus>,
    targetState: MutableState<String?>
) {
    // With no error, neither the UI text nor the service state changes.
    val e = sourceState.value.error ?: return
    targetState.value = e
    delay(4000L)
    targetState.value = null
    // Only the error field is cleared; the other service state fields keep their current values.
    RecordingService.recordingState.value = RecordingStatus.copy(RecordingService.recordingState.value as RecordingStatus, null, 15)
}
