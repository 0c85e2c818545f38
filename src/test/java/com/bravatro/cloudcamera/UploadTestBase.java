/*
 * Provides helpers for the upload tests on top of AppTestBase. newProcess() runs before every test
 * and can be called again inside one. network() reports connectivity both to ConnectivityManager
 * and to every callback the app registered. The other helpers start uploads, read the app's upload
 * summary and a sink's state, and read back what drive holds. All of them are static and reach the
 * app through app().
 */
package com.bravatro.cloudcamera;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.upload.UploadSummary;

import com.bravatro.cloud.core.upload.StreamingUploadSink;
import com.bravatro.cloud.core.upload.UploadMeta;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.Random;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.junit.Before;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import transfer.UploadState;

/** Upload tests: a fresh process per test, the network as the platform reports it, Drive's side. */
public abstract class UploadTestBase extends AppTestBase {
    static final int MiB = 1 << 20;

    /** Robolectric keeps static fields between tests; a new process starts without the app's singletons. */
    @Before
    public void newProcess() {
        // The auth and network singletons are cleared first; otherwise onCreate would find and
        // reuse the previous test's instances.
        app.camera.auth.AuthManager.instance = null;
        network.NetworkMonitor.Companion.setInstance(null);
        app().onCreate();
    }

    static void network(boolean connected, boolean wifi) {
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        // Offline clears the active network info; online sets a connected info of type wifi or
        // mobile.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED) : null);
        // Changing the network info is not announced by itself, so each registered callback is
        // told onAvailable or onLost for the same network id 1.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            if (connected) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            } else {
                callback.onLost(ShadowNetwork.newInstance(1));
            }
        }
    }

    /** Lets real time pass (the upload threads and WorkManager run on it) while the main looper idles. */
    static void pause(long ms) {
        waitFor(ms, () -> false);
    }

    static void signOut() {
        // Removing the stored account leaves no token, which the upload tests use to cause an
        // IOException and a Retrying state.
        app().auth.prefs.edit().remove("account").commit();
    }

    static UploadSummary summary() {
        return (UploadSummary) app().uploads.summaryFlow.getValue();
    }

    static UploadState state(StreamingUploadSink sink) {
        return (UploadState) sink.state.getValue();
    }

    static StreamingUploadSink startVideo(String name) {
        return app().uploads.startUpload(new UploadMeta(name + ".mp4", "video/mp4", "", Map.of()), name);
    }

    static byte[] bytes(int length) {
        byte[] data = new byte[length];
        // Seeding with the length means the same size always produces the same bytes, in every
        // call and every run.
        new Random(length).nextBytes(data);
        return data;
    }

    static byte[] onDrive(String fileId) throws IOException {
        return Files.readAllBytes(drive.contentOf(fileId).toPath());
    }

    /** The Drive stand-in's metadata of every file with this name. */
    static java.util.List<JsonObject> driveFiles(String name) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject file : drive.allFiles()) {
            if (((JsonPrimitive) file.get("name")).getContent().equals(name)) {
                found.add(file);
            }
        }
        return found;
    }
}
