package com.bravatro.cloudcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;

import app.camera.auth.AuthManager;
import app.camera.settings.CameraAppAction;

import com.bravatro.cloud.core.drive.AuthRequiredException;
import com.bravatro.cloud.core.drive.DriveApiException;
import com.bravatro.cloud.core.drive.DriveClient;
import com.bravatro.cloud.core.drive.DriveFile;

import java.io.IOException;
import java.util.Collections;

import org.junit.Test;

import signinstub.SignInService;

/** Sign-in through AuthManager and the sign-in stand-in, then the app's DriveClient against the Drive stand-in. */
public class DriveTest extends UploadTestBase {

    @Test
    public void signInWithConsentThenManageFolders() throws IOException {
        SignInService.askConsent = true;
        String account = "drive" + System.nanoTime() + "@example.com";
        AuthManager auth = app().auth;
        Intent result = new Intent().putExtra(SignInService.EXTRA_ACCOUNT, account);
        assertEquals(account, auth.completeSignIn(auth.signInHelper.accountFromIntent(result)));
        assertEquals(account, auth.signedIn.getValue());
        // The first authorization answers with the consent screen and no token.
        assertNull(auth.token());
        PendingIntent consent = (PendingIntent) auth.consentRequest.intentFlow.getValue();
        assertEquals(SignInService.CONSENT_ACTION, shadowOf(consent).getSavedIntent().getAction());

        DriveClient drive = app().drive;
        assertEquals(account, drive.aboutEmail());
        assertNull(auth.consentRequest.intentFlow.getValue());
        String rootId = app().ensureRootFolderId();
        assertEquals(rootId, app().getSettings().current().rootFolderId);
        assertEquals(rootId, app().ensureRootFolderId());
        String rootName = app().getSettings().current().folderName;
        // A stored id that Drive no longer knows falls back to the folder found by name.
        assertEquals(rootId, drive.ensureRootFolder(rootName, "gone").getId());
        DriveFile sub = drive.createFolder("Trips", rootId);
        assertEquals(Collections.singletonList(sub), drive.listFolders(rootId));
        assertEquals("Renamed", drive.rename(rootId, "Renamed").getName());
        assertEquals(404, assertThrows(DriveApiException.class, () -> drive.rename("no-such-id", "x")).getCode());
    }

    @Test
    public void refusedTokenIsRenewedAndSignOutNeedsSignInAgain() throws IOException {
        signIn();
        AuthManager auth = app().auth;
        auth.cachedToken = "expired";
        auth.cachedAt = System.currentTimeMillis();
        // The stand-in answers 401; the client drops the token and tries once more with a new one.
        assertEquals(SignInService.deviceAccount(), app().drive.aboutEmail());
        assertNotEquals("expired", auth.cachedToken);

        app().ensureRootFolderId();
        new CameraAppAction(app(), 5).a();
        assertNull(auth.signedIn.getValue());
        assertNull(app().getSettings().current().rootFolderId);
        assertThrows(AuthRequiredException.class, () -> app().drive.aboutEmail());
    }
}
