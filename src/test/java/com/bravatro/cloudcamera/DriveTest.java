/*
 * Signs in, then puts a refused token in AuthManager's cache, stamped with the current time so it
 * is not stale. aboutEmail still has to return the device account, so the client must renew the
 * token after the refusal, and the cached token must then differ.
 */
package com.bravatro.cloudcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.camera.auth.AuthManager;

import java.io.IOException;

import org.junit.Test;

import signinstub.SignInService;

/** The app's DriveClient against the Drive stand-in when the token it holds is refused. */
public class DriveTest extends UploadTestBase {

    @Test
    public void refusedTokenIsRenewedOnce() throws IOException {
        signIn();
        AuthManager auth = app().auth;
        auth.cachedToken = "expired";
        auth.cachedAt = System.currentTimeMillis();
        // The stand-in answers 401; the client drops the token and tries once more with a new one.
        assertEquals(SignInService.deviceAccount(), app().drive.aboutEmail());
        assertNotEquals("expired", auth.cachedToken);
    }
}
