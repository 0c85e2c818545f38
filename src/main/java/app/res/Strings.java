/*
 * Looks up a string resource through CameraApp.instance and passes format args only when some are
 * given, so a string with no args is returned unformatted. A null instance throws
 * NullPointerException.
 */
package app.res;

import com.bravatro.cloudcamera.CameraApp;

/**
 * A string of the app's resources, formatted with args when there are any.
 */
public class Strings {
    public static String get(int id, Object... args) {
        CameraApp app = CameraApp.instance;
        return args.length == 0 ? app.getString(id) : app.getString(id, args);
    }
}
