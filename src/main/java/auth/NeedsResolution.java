package auth;

import android.app.PendingIntent;

/**
 * The user must act first: pendingIntent starts the consent screen. app.camera.auth's
 * AuthResolutionRequired is this result under its other name.
 */
public class NeedsResolution extends AuthResult {
    public final PendingIntent pendingIntent;

    public NeedsResolution(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public String toString() {
        return "NeedsResolution(pendingIntent=" + pendingIntent + ")";
    }
}
