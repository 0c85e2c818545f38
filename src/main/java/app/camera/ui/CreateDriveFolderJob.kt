package app.camera.ui

import androidx.compose.runtime.MutableState
import com.bravatro.cloudcamera.CameraApp
import kotlinx.coroutines.CoroutineScope

// Creates a Drive folder with the trimmed name; yields null on failure
internal suspend fun CoroutineScope.createDriveFolderJob(
    app: CameraApp,
    folderNameState: MutableState<String>
) = runCatching {
    // Surrounding spaces are trimmed. Any exception, including from ensureRootFolderId, yields
    // null.
    app.drive.createFolder(
        folderNameState.value.trim(),
        app.ensureRootFolderId()
    )
}.getOrNull()
