package auth;

/**
 * The outcome of asking for a Drive token: app.camera.auth.AuthSuccess (the token), AuthError (a
 * message) or NeedsResolution (a consent PendingIntent the user must go through first).
 */
public abstract class AuthResult {
}
