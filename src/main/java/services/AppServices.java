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
}
