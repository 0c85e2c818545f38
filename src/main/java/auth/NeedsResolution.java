/*
 * Carries the consent PendingIntent for an AuthResult that cannot complete until the user acts;
 * toString prints that intent.
 */
package auth;

import android.app.PendingIntent;

/** The user must act first: pendingIntent starts the consent screen. */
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
