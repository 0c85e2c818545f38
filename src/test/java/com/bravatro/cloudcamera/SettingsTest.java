package com.bravatro.cloudcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import app.camera.settings.CameraAppAction;
import app.camera.settings.CameraSettings;
import app.camera.settings.FlashMode;
import app.camera.ui.SettingToggleListener;

import com.bravatro.cloudcamera.ui.MainActivity;

import java.util.Arrays;

import network.NetworkStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import providers.ProviderFactory;

/** Settings changed through the app's actions outlive a restart; the network monitor and the Wi-Fi-only check. */
public class SettingsTest extends UploadTestBase {

    /** A new process: no singletons left, and CameraApp.onCreate reads prefs "settings" again. */
    private CameraSettings restart() {
        newProcess();
        return app().getSettings().current();
    }

    @Test
    public void flashTimerAndSwitchesSurviveRestarts() {
        FlashMode[] flash = {FlashMode.Auto, FlashMode.On, FlashMode.Off};
        int[] timer = {3, 10, 0};
        for (int i = 0; i < 3; i++) {
            new CameraAppAction(app(), 4).a();
            new CameraAppAction(app(), 3).a();
            CameraSettings settings = restart();
            assertEquals(flash[i], settings.flash);
            assertEquals(timer[i], settings.timerSec);
        }
        // The settings sheet's switches: 0 shutter sound, 1 grid, 3 Wi-Fi only.
        new SettingToggleListener(app(), 0).g(false);
        new SettingToggleListener(app(), 1).g(true);
        new SettingToggleListener(app(), 3).g(true);
        CameraSettings settings = restart();
        assertFalse(settings.shutterSound);
        assertTrue(settings.grid);
        assertTrue(settings.wifiOnly);
        assertTrue(settings.audio);
    }

    @Test
    public void microphoneDenialTurnsAudioOffForGood() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity asks for the camera and the microphone as it starts; both are denied.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), Arrays.asList(request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(app().getSettings().current().audio);
        assertFalse(restart().audio);
    }

    @Test
    public void networkMonitorFollowsConnectivityAndWifiOnlyWaitsOnMeteredNetworks() {
        ProviderFactory mayUpload = new ProviderFactory(19);
        network(true, false);
        assertEquals(new NetworkStatus(true, false), app().store.status.getValue());
        assertEquals(true, mayUpload.invoke());
        new SettingToggleListener(app(), 3).g(true);
        assertEquals(false, mayUpload.invoke());
        network(true, true);
        assertEquals(new NetworkStatus(true, true), app().store.status.getValue());
        assertEquals(true, mayUpload.invoke());
        network(false, false);
        assertEquals(new NetworkStatus(false, false), app().store.status.getValue());
        assertEquals(false, mayUpload.invoke());
    }
}
