package app.camera.ui

import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.camera.engine.CameraEngine
import com.bravatro.cloudcamera.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

// Collects the activity's event flow with a ShutterEventCollector; never returns
internal suspend fun activityLaunchJob(
    activity: MainActivity,
    requestPermissions: () -> Unit,
    coroutineScope: CoroutineScope,
    countdown: MutableIntState,
    countdownJob: MutableState<Any?>,
    uiState: State<Any?>,
    recordingState: MutableState<Any?>,
    previewView: View,
    controller: CameraEngine,
    blink: MutableState<Any?>,
    previewHolder: MutableState<Any?>,
    settings: MutableState<Any?>
) {
    // One ShutterEventCollector is built here and receives every event. collect suspends until the
    // flow completes or this coroutine is cancelled, so run this job in its own coroutine.
    activity.events.collect(
        ShutterEventCollector(
            activity, h3.a_2 { requestPermissions() }, scope.CoroutineScope.of(coroutineScope), countdown, countdownJob, uiState, recordingState,
            previewView, controller, blink, previewHolder, settings
        )
    )
}
