package app.camera.auth;

import android.app.PendingIntent;

import auth.NeedsResolution;

/** auth.NeedsResolution under the name DriveAuthorizationCoroutine uses, so TaskRunnable's cast holds. */
public final class AuthResolutionRequired extends NeedsResolution {
    public AuthResolutionRequired(PendingIntent pendingIntent) {
        super(pendingIntent);
    }
}
