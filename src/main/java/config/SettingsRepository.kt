/*
 * Keeps the live camera settings in a state flow and mirrors each change into SharedPreferences.
 * update applies a function to the current value atomically and then writes every field, not just
 * the changed one, so the stored copy matches the last value. The lateinit fields must be set
 * before current or update is called, or Kotlin throws UninitializedPropertyAccessException.
 */
package config

import android.content.Context
import android.content.SharedPreferences
import app.camera.settings.CameraSettings
import flow.StateReader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet

/**
 * Holds the current settings; CameraApp.onCreate fills the fields from prefs "settings". Each
 * update is written back there under the keys onCreate reads, so it survives a restart.
 */
class SettingsRepository {
    lateinit var context: Context
    lateinit var prefs: SharedPreferences
    lateinit var mutableState: MutableStateFlow<CameraSettings>
    /** The read-only view of mutableState that the UI and the upload summary collect. */
    lateinit var state: StateReader

    fun current(): CameraSettings = mutableState.value

    fun update(fn: (CameraSettings) -> Any?) {
        // updateAndGet may call fn more than once when updates race. A result that is not a
        // CameraSettings throws before anything is stored.
        val s = mutableState.updateAndGet { fn(it) as CameraSettings }
        // apply writes to disk in the background; enums are stored by their name.
        prefs.edit()
            .putString("res", s.resolution.name)
            .putInt("fps", s.fps)
            .putString("codec", s.codec.name)
            .putBoolean("wifiOnly", s.wifiOnly)
            .putBoolean("shutterSound", s.shutterSound)
            .putString("folderName", s.folderName)
            .putString("rootFolderId", s.rootFolderId)
            .putString("albumId", s.albumId)
            .putString("albumName", s.albumName)
            .putString("aspect", s.photoAspect.name)
            .putBoolean("grid", s.grid)
            .putInt("timer", s.timerSec)
            .putString("flash", s.flash.name)
            .putBoolean("audio", s.audio)
            .apply()
    }
}
