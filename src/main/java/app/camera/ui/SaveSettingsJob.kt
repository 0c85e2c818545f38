/*
 * Starts the folder-creation coroutine when invoked with a scope and a continuation. The block
 * runs createDriveFolderJob on the IO dispatcher with the name state. Back in the caller's
 * context, it either stores the new folder in the settings, clears the error and calls onSaved, or
 * puts a resource error text in errorState. isSaving is set false last on both paths.
 */
package app.camera.ui

import androidx.compose.runtime.MutableState
import app.camera.settings.CameraSettings
import app.camera.settings.DriveFileSettingsMapper
import com.bravatro.cloudcamera.CameraApp
import com.bravatro.cloudcamera.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.res.Strings

// Launch block of the folder dialog's create button: makes the folder on IO, selects it as the
// upload album and closes the dialog, or shows the error; the saving flag ends false either way
class SaveSettingsJob(
    private val app: CameraApp,
    private val onSaved: () -> Any?,
    private val nameState: runtime.MutableState<String>,
    private val isSaving: runtime.MutableState<Boolean>,
    private val errorState: runtime.MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Inside the block, withContext resumes in the scope's own context, so the state writes
        // after it do not run on the IO dispatcher.
        val block: suspend CoroutineScope.() -> Unit = {
            val folder = withContext(Dispatchers.IO) { createDriveFolderJob(app, nameState as MutableState<String>) }
            if (folder != null) {
                app.settings.update(DriveFileSettingsMapper(folder, 1) as (CameraSettings) -> CameraSettings)
                errorState.value = null
                onSaved()
            } else {
                errorState.value = Strings.get(R.string.error)
            }
            isSaving.value = false
        }
        // The block starts on the calling thread without dispatch. The return is either its result
        // or the suspended marker, which the caller passes on.
        return block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
    }
}
