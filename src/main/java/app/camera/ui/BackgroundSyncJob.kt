/*
 * Moves folder loading onto a background thread pool, handing LoadFoldersJob the app and both
 * states.
 */
package app.camera.ui

import androidx.compose.runtime.MutableState
import com.bravatro.cloudcamera.CameraApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs loadFoldersJob on the IO dispatcher
internal suspend fun backgroundSyncJob(
    app: CameraApp,
    stateA: MutableState<Any?>,
    stateB: MutableState<Any?>
) {
    // withContext suspends the caller until loading returns or throws.
    withContext(Dispatchers.IO) {
        LoadFoldersJob(app, stateA, stateB, null).p(Unit)
    }
}
