package com.bravatro.cloudcamera;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import app.mp4.Box;
import app.recording.RecordingStatus;

import com.bravatro.cloud.core.upload.UploadMeta;
import com.bravatro.cloudcamera.service.RecordingService;
import com.bravatro.cloudcamera.ui.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import devicestub.CameraDeviceStandIn;
import drivestub.DriveServer;
import encoderstub.EncoderStandIn;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import mp4util.Mp4Parser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import signinstub.SignInService;

/** The app under Robolectric with the Drive, sign-in, camera and encoder stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {CameraDeviceStandIn.Manager.class, CameraDeviceStandIn.Session.class,
        CameraDeviceStandIn.SurfaceImage.class, EncoderStandIn.Codec.class, EncoderStandIn.Mic.class})
public abstract class AppTestBase {
    protected static DriveServer drive;
    protected static File driveFolder;

    @BeforeClass
    public static void startDrive() throws IOException {
        // One server serves every test in the class, so uploads from earlier tests stay in
        // allFiles, and uploadedVideo has to pick its file by name and capture time.
        driveFolder = Files.createTempDirectory("drive").toFile();
        drive = new DriveServer(driveFolder);
        // DriveClient reads its base URL once, when CameraApp.onCreate creates it.
        System.setProperty("drive.baseUrl", drive.start());
        System.setProperty("work.backoffMillis", "300");
        System.setProperty("work.constraintPollMillis", "100");
    }

    @AfterClass
    public static void stopDrive() {
        // This runs after the last test of the class.
        drive.stop();
    }

    @Before
    public void installDevices() {
        // askConsent is static, so a value set by one test would otherwise carry over into the
        // next.
        SignInService.askConsent = false;
        CameraDeviceStandIn.install(app());
        EncoderStandIn.install();
    }

    protected static CameraApp app() {
        return (CameraApp) RuntimeEnvironment.getApplication();
    }

    protected static String signIn() {
        return app().auth.completeSignIn(new GoogleSignInAccount(SignInService.deviceAccount()));
    }

    /** The last launchScreen's activity, to end it (a restart). */
    protected static ActivityController<MainActivity> screen;

    /** Answers the sign-in stand-in's screens (sign-in, account picker, consent) with yes for account; how many. */
    protected static int answerSignIn(MainActivity activity, String account) {
        int answered = 0;
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Each pending request for a result is popped and answered with RESULT_OK and the account
        // extra. The loop polls until nothing is left, so a screen started while answering an
        // earlier one is answered as well.
        for (ShadowActivity.IntentForResult r; (r = shadow.getNextStartedActivityForResult()) != null; answered++) {
            shadow.callOnActivityResult(r.requestCode, Activity.RESULT_OK, new Intent().putExtra(SignInService.EXTRA_ACCOUNT, account));
        }
        // Gives the main looper 200 ms to handle the delivered results before the count is
        // returned.
        idle(200);
        return answered;
    }

    /** Grants the camera and microphone, launches MainActivity and waits until the camera is open. */
    protected static MainActivity launchScreen() {
        // Permissions are granted before the activity is built, so its creation already finds
        // them.
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // setup takes the activity through creation, start and resume. The controller is kept in
        // screen so a test can end the activity later.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        // The result of waitFor is not checked, so after about 5 s the activity is returned
        // whether or not the camera has opened.
        waitFor(5000, () -> app().getCameraEngine().stateReader.getValue().opened);
        return activity;
    }

    /** Runs the main looper for ms of fake time while letting background threads work. */
    protected static void idle(long ms) {
        // ms is covered in 50 ms steps, rounded up. For example, idle(120) runs three steps, 150
        // ms of looper time, with about 15 ms of real sleep, and idle(0) does nothing.
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the remaining steps still run.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Idles until the condition holds or about timeoutMs of real time has passed. */
    protected static boolean waitFor(long timeoutMs, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        // The condition is checked before any idling, so one that already holds returns true at
        // once. Otherwise each miss advances 50 ms of fake time, and callers assert the false
        // returned once the deadline passes.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            idle(50);
        }
        return true;
    }

    /**
     * The one video the last recording left on Drive (found by the name and capture time its upload
     * was opened with), checked to be a whole fragmented MP4: ftyp, moov, moof/mdat pairs, mfra.
     */
    protected static byte[] uploadedVideo() throws IOException {
        // The meta is read from the current RecordingStatus, so this works only after a recording
        // whose status carries a sink.
        UploadMeta meta = ((RecordingStatus) RecordingService.recordingState.getValue()).sink.meta;
        List<JsonObject> found = new ArrayList<>();
        assertTrue("uploaded " + meta.name, waitFor(10000, () -> {
            // The list is rebuilt on every poll, so only the last scan counts.
            found.clear();
            for (JsonObject file : drive.allFiles()) {
                // toString of a JSON string keeps its quotes, which is why the name is wrapped in
                // quotes before comparing. The capture time only has to appear somewhere inside
                // appProperties.
                if (file.get("name").toString().equals("\"" + meta.name + "\"")
                        && file.get("appProperties").toString().contains(meta.appProperties.get("captureTime"))) {
                    found.add(file);
                }
            }
            return !found.isEmpty();
        }));
        // Exactly one match is required, so an upload stored twice fails here.
        assertEquals(1, found.size());
        assertTrue(meta.name, meta.name.matches("VID_\\d{8}_\\d{6}\\.mp4"));
        assertEquals("\"video/mp4\"", found.get(0).get("mimeType").toString());
        // getContent gives the id without JSON quotes, as contentOf needs it.
        byte[] data = Files.readAllBytes(drive.contentOf(((JsonPrimitive) found.get(0).get("id")).getContent()).toPath());
        StringBuilder types = new StringBuilder();
        int end = 0;
        // Only top-level boxes are listed. For example, "ftyp moov moof mdat moof mdat mfra "
        // passes, and end must equal the data length, so no trailing bytes are allowed.
        for (Box box : Mp4Parser.parseBoxes(data, 0, data.length)) {
            types.append(box.type).append(' ');
            end = box.end();
        }
        assertTrue(types.toString(), types.toString().matches("ftyp moov (moof mdat )+mfra ") && end == data.length);
        return data;
    }
}
