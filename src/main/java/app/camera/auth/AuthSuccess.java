/*
 * An AuthResult holding a granted access token; toString includes the token text itself.
 */
package app.camera.auth;

import auth.AuthResult;

/** A token was granted. */
public final class AuthSuccess extends AuthResult {
    public final String token;

    public AuthSuccess(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "AuthSuccess(token=" + token + ")";
    }
}
