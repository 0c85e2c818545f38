package auth

import android.content.Context

/**
 * The process's AuthManager: app.camera.auth.AuthManager (which holds the code) under the name
 * CameraApp uses, so the one instance also passes as app.camera.auth.AuthManager.
 */
class AuthManager(context: Context) : app.camera.auth.AuthManager(context) {
    companion object {
        /** Set once by CameraApp.onCreate under the companion's lock. */
        @JvmField
        @Volatile
        var instance: AuthManager? = null
    }
}
