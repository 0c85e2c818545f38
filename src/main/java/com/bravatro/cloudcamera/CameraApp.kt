/*
 * Sets up the app's shared services when the process starts. It reads saved settings from
 * SharedPreferences into a StateFlow held by a SettingsRepository, reuses or creates the
 * process-wide AuthManager and NetworkMonitor, and builds a DriveClient and an UploadRepository on
 * top of them. It then registers the recording and upload notification channels and starts
 * orphaned-upload recovery in the background. Other code reaches these services through the static
 * instance, and the lateinit fields can only be read after onCreate has assigned them.
 */
package com.bravatro.cloudcamera

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.camera.auth.AuthManager
import com.bravatro.cloud.core.drive.DriveApiException
import com.bravatro.cloud.core.drive.DriveClient
import config.SettingsRepository
import network.NetworkMonitor
import app.camera.engine.CameraEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import flow.StateReader
import kotlinx.coroutines.launch
import app.upload.DriveUploadTransport
import app.camera.settings.AspectRatio
import app.camera.settings.CameraSettings
import app.camera.settings.copy
import app.camera.settings.FlashMode
import app.camera.settings.Resolution
import app.camera.settings.VideoCodec
import app.upload.OrphanedUploadRecovery
import app.upload.UploadRepository
import kotlinx.coroutines.CoroutineScope

class CameraApp : Application() {
    /**
     * Assigned in onCreate; reading this or the other lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var auth: AuthManager
    lateinit var drive: DriveClient
    lateinit var network: NetworkMonitor
    lateinit var settings: SettingsRepository
    lateinit var uploads: UploadRepository
    /**
     * CameraEngine is built on the first read of cameraEngine, not during onCreate.
     */
    val cameraEngine: CameraEngine by lazy { CameraEngine(this) }

    /**
     * Exposed to Java as a plain field with no getter; built during construction, before onCreate
     * runs.
     */
    @JvmField
    val uploadTransport = DriveUploadTransport(this)

    /**
     * Java callers must handle DriveApiException from the Drive lookup.
     */
    @Throws(DriveApiException::class)
    fun ensureRootFolderId(): String {
        val cfg = settings.current()
        // Drive finds or creates the root folder from the saved name and id.
        val folder = drive.ensureRootFolder(cfg.folderName, cfg.rootFolderId)!!
        // Settings are written only when Drive's folder differs; for example, a null saved id and
        // a returned id "abc" stores "abc", so later calls start from the folder actually in use.
        if (folder.id != cfg.rootFolderId || folder.name != cfg.folderName) {
            settings.update { it.copy(folderName = folder.name, rootFolderId = folder.id) }
        }
        return folder.id
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so code that runs during the rest of onCreate can already reach the app.
        instance = this

        val repository = SettingsRepository()
        repository.context = this
        // Missing keys fall back to the defaults below, for example 30 fps, no timer, flash off
        // and audio on.
        val prefs = getSharedPreferences("settings", Context.MODE_PRIVATE)
        repository.prefs = prefs
        // Stored enum names fall back to the default when missing or no longer valid
        val resolution = prefs.getString("res", null)
            ?.let { runCatching { Resolution.valueOf(it) }.getOrNull() } ?: Resolution.UHD
        val fps = prefs.getInt("fps", 30)
        val codec = prefs.getString("codec", null)
            ?.let { runCatching { VideoCodec.valueOf(it) }.getOrNull() } ?: VideoCodec.HEVC
        val wifiOnly = prefs.getBoolean("wifiOnly", false)
        val shutterSound = prefs.getBoolean("shutterSound", true)
        val folderName = prefs.getString("folderName", null)
            ?: repository.context.getString(R.string.default_folder_name)
        val rootFolderId = prefs.getString("rootFolderId", null)
        val albumId = prefs.getString("albumId", null)
        val albumName = prefs.getString("albumName", null)
        val aspect = prefs.getString("aspect", null)
            ?.let { runCatching { AspectRatio.valueOf(it) }.getOrNull() } ?: AspectRatio.R4_3
        val grid = prefs.getBoolean("grid", false)
        val timer = prefs.getInt("timer", 0)
        val flash = prefs.getString("flash", null)
            ?.let { runCatching { FlashMode.valueOf(it) }.getOrNull() } ?: FlashMode.Off
        val audio = prefs.getBoolean("audio", true)
        // The arguments follow the order of the CameraSettings constructor.
        val state = MutableStateFlow(
            CameraSettings(
                resolution, fps, codec, wifiOnly, shutterSound, folderName, rootFolderId,
                albumId, albumName, aspect, grid, timer, flash, audio
            )
        )
        repository.mutableState = state
        // Writes go through mutableState; the same flow is also wrapped for readers.
        repository.state = StateReader(state)
        settings = repository

        // Process-wide singletons, created once under a lock
        auth = AuthManager.instance ?: synchronized(AuthManager::class.java) {
            AuthManager.instance ?: AuthManager(this).also { AuthManager.instance = it }
        }
        drive = DriveClient(auth)
        network = NetworkMonitor.instance ?: synchronized(NetworkMonitor) {
            NetworkMonitor.instance ?: NetworkMonitor(applicationContext).also { NetworkMonitor.instance = it }
        }
        uploads = UploadRepository(this)
        // Both channels use IMPORTANCE_LOW, so their notifications make no sound.
        getSystemService(NotificationManager::class.java)!!.run {
            createNotificationChannel(NotificationChannel(CH_REC, getString(R.string.notif_record_channel), NotificationManager.IMPORTANCE_LOW))
            createNotificationChannel(NotificationChannel(CH_UP, getString(R.string.notif_upload_channel), NotificationManager.IMPORTANCE_LOW))
        }
        // Runs after network and uploads are assigned, on the IO dispatcher, so startup is not
        // blocked.
        @Suppress("UNCHECKED_CAST")
        uploads.scope.launch(Dispatchers.IO, block = OrphanedUploadRecovery(uploads, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /**
         * Notifications must be posted with these ids, which match the channels created in
         * onCreate.
         */
        const val CH_REC = "recording"
        const val CH_UP = "upload"
        lateinit var instance: CameraApp
    }
}
