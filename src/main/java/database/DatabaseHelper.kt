package database

import android.content.Context
import network.NetworkMonitor

/** CameraApp's `store`: the one network monitor, created once. */
class DatabaseHelper(context: Context) : NetworkMonitor(context) {
    companion object {
        @Volatile var instance: DatabaseHelper? = null
    }
}
