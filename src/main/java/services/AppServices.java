/*
 * Gives static access to CameraApp.instance for code with no context at hand; both getters return
 * that same field, so they are interchangeable.
 */
package services;

import com.bravatro.cloudcamera.CameraApp;

/**
 * The one CameraApp, for code that has no context at hand.
 */
public class AppServices {
    public static CameraApp current() {
        return CameraApp.instance;
    }

    public static CameraApp get() {
        return CameraApp.instance;
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) or DENIED (-1). */
    public static int checkPermission(android.content.Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
