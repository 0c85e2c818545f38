/*
 * Runs CameraApp and MainActivity under Robolectric and checks the first screen in two cases. In
 * the first, CAMERA and RECORD_AUDIO are granted before the activity exists; in the second,
 * nothing is granted until the activity's own request is answered. Both read the engine's state by
 * casting the value of the camera engine's stateReader. Both search the activity's Composition for
 * visible texts, and each check follows idle(500). shows() fails on the first text it cannot find
 * and prints the whole tree, so a failing run shows what the screen held.
 */
package com.bravatro.cloudcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.NotificationManager;

import app.camera.engine.EngineState;
import app.camera.settings.Resolution;
import app.camera.settings.FlashMode;
import app.camera.settings.VideoCodec;

import com.bravatro.cloudcamera.ui.MainActivity;

import composestub.Composition;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

public class StartTest extends AppTestBase {

    @Test
    public void appStartsAndShowsTheCameraScreen() {
        CameraApp app = app();
        // These are the settings as CameraApp holds them right after it is created, before any
        // activity starts.
        assertEquals(Resolution.UHD, app.getSettings().current().resolution);
        assertEquals(VideoCodec.HEVC, app.getSettings().current().codec);
        assertEquals(FlashMode.Off, app.getSettings().current().flash);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(CameraApp.CH_REC));
        assertNotNull(notifications.getNotificationChannel(CameraApp.CH_UP));

        // The grant comes before the activity is built, so MainActivity starts with both
        // permissions held and the grant message must be absent.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        Composition screen = Composition.of(activity);
        assertTrue(engineState(app).opened);
        // preview, toolbar, mode selector, capture button, zoom bar (slider and preset chips)
        shows(screen, "TextureView", "Settings", "Grid", "Timer", "Flash", "Photo", "Video", "Take photo", "1×");
        assertNull(screen.find("Grant access"));
    }

    @Test
    public void withoutCameraThePermissionMessageShowsAndGrantingOpensTheCamera() {
        CameraApp app = app();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        Composition screen = Composition.of(activity);
        shows(screen, "Camera permission is needed to take photos and videos.", "Grant access");
        assertFalse(engineState(app).opened);

        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        Shadows.shadowOf(app).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        idle(500);
        assertTrue(engineState(app).opened);
        assertNull(screen.find("Grant access"));
        shows(screen, "TextureView", "Take photo");
    }

    private static EngineState engineState(CameraApp app) {
        return (EngineState) app.getCameraEngine().stateReader.getValue();
    }

    private static void shows(Composition screen, String... texts) {
        for (String text : texts) {
            assertNotNull(text + " in\n" + screen.print(), screen.find(text));
        }
    }
}
