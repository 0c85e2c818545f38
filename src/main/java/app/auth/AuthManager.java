package app.auth;

import android.content.Context;

/**
 * app.camera.auth.AuthManager under the name SettingsAction uses; auth.AuthManager (the instance
 * CameraApp holds) extends it.
 */
public class AuthManager extends app.camera.auth.AuthManager {

    public AuthManager(Context context) {
        super(context);
    }
}
