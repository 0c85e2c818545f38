/*
 * An AuthResult carrying the failure text of a request; toString prints null when there is no
 * message.
 */
package app.camera.auth;

import auth.AuthResult;

/** The request failed; message may be null. */
public final class AuthError extends AuthResult {
    public final String message;

    public AuthError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AuthError(message=" + message + ")";
    }
}
