/*
 * Starts MainActivity and checks that it asks for CAMERA and RECORD_AUDIO in one request. It
 * answers both with a denial, then reads the audio flag twice: once from the live settings, and
 * once from settings built again by a new process. restart() relies on newProcess() in
 * UploadTestBase to clear the singletons and rerun CameraApp.onCreate, so the second check sees
 * only what was kept.
 */
package com.bravatro.cloudcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import app.camera.settings.CameraSettings;

import com.bravatro.cloudcamera.ui.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** A denied microphone turns the audio setting off, and it stays off after a restart (JOBS.md 2). */
public class SettingsTest extends UploadTestBase {

    /** A new process: no singletons left, and CameraApp.onCreate reads prefs "settings" again. */
    private CameraSettings restart() {
        newProcess();
        return app().getSettings().current();
    }

    @Test
    public void microphoneDenialTurnsAudioOffForGood() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity asks for the camera and the microphone as it starts; both are denied.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Arrays.asList equality also compares order, so the request must list CAMERA before
        // RECORD_AUDIO.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), Arrays.asList(request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // This is checked in the same process first, so a failure here points at the denial
        // handling and not at what was persisted.
        assertFalse(app().getSettings().current().audio);
        assertFalse(restart().audio);
    }
}
