package com.bravatro.cloudcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.MediaActionSound;
import android.view.KeyEvent;

import androidx.work.WorkManager;

import app.camera.engine.CameraEngine;
import app.camera.engine.CameraInfo;
import app.camera.engine.CaptureMode;
import app.camera.engine.EngineState;
import app.camera.settings.AspectRatio;
import app.camera.settings.CameraSettings;
import app.camera.settings.FlashMode;
import app.recording.RecordingStatus;
import app.upload.LastCapture;

import com.bravatro.cloudcamera.service.RecordingService;
import com.bravatro.cloudcamera.ui.MainActivity;

import composestub.Composition;
import composestub.Node;

import devicestub.CameraDeviceStandIn;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaActionSound;

/** The camera screen's controls, used as a person would through the screen tree (JOBS.md 3-5, 9-12, 14-17, 21). */
public class CameraScreenTest extends UploadTestBase {
    /**
     * There is one controller per service class name, so a second start of the same service reuses
     * the created instance and only delivers another start command.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private MainActivity activity;
    private Composition tree;
    private CameraEngine engine;

    @Before
    public void openScreen() {
        // recordingState is static, so it is given an inactive status here with no elapsed time
        // before the screen reads it.
        RecordingService.recordingState.k(null, new RecordingStatus(false, 0L, null, null, null));
        ShadowMediaActionSound.reset();
        CameraDeviceStandIn.reset();
        activity = launchScreen();
        tree = Composition.of(activity);
        engine = app().getCameraEngine();
        // Waiting for a repeating request makes sure the preview is running before any tap.
        await("camera open", () -> state().opened && CameraDeviceStandIn.repeating != null);
    }

    @After
    public void dropUploads() {
        // Without this, work queued by a test that took a photo could still upload during the next
        // test.
        WorkManager.getInstance(app()).cancelAllWorkByTag("photo-upload");
    }

    private EngineState state() {
        return engine.stateReader.getValue();
    }

    private static boolean recording() {
        return ((RecordingStatus) RecordingService.recordingState.getValue()).active;
    }

    private CameraSettings settings() {
        return app().getSettings().current();
    }

    /**
     * This returns null until the first repeating request exists, so awaits that compare a value
     * through equals stay false rather than throwing.
     */
    private static <T> T repeating(CaptureRequest.Key<T> key) {
        CaptureRequest request = CameraDeviceStandIn.repeating;
        return request == null ? null : request.get(key);
    }

    private void await(String what, BooleanSupplier condition) {
        // The failure message carries the engine state and the printed tree, and the wait lasts up
        // to 10 s of real time.
        assertTrue(what + ": " + state() + "\n" + (tree == null ? "" : tree.print()), waitFor(10000, condition));
    }

    /** A tap, then the screen settles (services the app starts run, as the host runs them). */
    private void tap(String text) {
        tree.click(text);
        settle(300);
    }

    private void settle(long ms) {
        // Each 50 ms step idles and then starts pending services, so a service started by a tap
        // runs within the same settle. For example, settle(2000) makes 40 rounds.
        for (long t = 0; t < ms; t += 50) {
            idle(50);
            runServices();
        }
    }

    @SuppressWarnings("unchecked")
    private void runServices() {
        // Every started-service intent is popped, and its class is loaded by name and created only
        // once. The startId passed is the number of distinct services so far, for example 1 for
        // the first.
        for (Intent intent; (intent = Shadows.shadowOf(app()).getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    // A service class that cannot be loaded fails the test rather than being
                    // skipped.
                    throw new AssertionError(e);
                }
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, services.size());
        }
    }

    private void shows(String... texts) {
        for (String text : texts) {
            assertNotNull(text + " in\n" + tree.print(), tree.find(text));
        }
    }

    private static int count(Node node, String text) {
        // Counts every node in the subtree whose text matches exactly, so a digit shown in two
        // places counts twice.
        int n = text.equals(node.text) ? 1 : 0;
        for (Node child : node.children) {
            n += count(child, text);
        }
        return n;
    }

    private static File[] photos() {
        File[] files = new File(app().getFilesDir(), "photos").listFiles();
        // listFiles gives null while the photos folder does not exist, so before the first photo
        // this returns an empty array.
        return files == null ? new File[0] : files;
    }

    private String cameraId() {
        return ((CameraInfo) engine.primarySlot.config).cameraId;
    }

    private void videoMode() {
        tap("Video");
        // The Start recording button is awaited too, so a tap that follows can find it.
        await("video mode", () -> state().mode == CaptureMode.Video && engine.primarySlot.session != null
                && tree.find("Start recording") != null);
    }

    @Test
    public void takePhotoSavesAJpegAndUploadsItToTheDriveFolder() throws Exception {
        // Signing in first gives the photo upload an account to send with.
        signIn();
        tap("Take photo");
        await("photo taken", () -> CameraDeviceStandIn.stills == 1);
        await("thumbnail", () -> tree.find("Thumbnail") != null);
        // The shutter sound must play exactly once per photo.
        assertEquals("shutter sound", 1, ShadowMediaActionSound.getPlayCount(MediaActionSound.SHUTTER_CLICK));
        await("uploaded", () -> app().getUploads().lastCaptureFlow.getValue() instanceof LastCapture
                && ((LastCapture) app().getUploads().lastCaptureFlow.getValue()).fileId != null);
        String fileId = ((LastCapture) app().getUploads().lastCaptureFlow.getValue()).fileId;
        byte[] jpeg = onDrive(fileId);
        // The first two bytes must form 0xFFD8, the JPEG start-of-image marker.
        assertEquals(0xffd8, (jpeg[0] & 0xff) << 8 | jpeg[1] & 0xff);
        // Ids are matched against the quoted JSON form of the id.
        JsonObject file = drive.allFiles().stream().filter(f -> f.get("id").toString().equals("\"" + fileId + "\"")).findFirst().get();
        // The photo must be stored under the folder named by rootFolderId in the settings.
        assertTrue(file.toString(), file.get("parents").toString().contains(settings().rootFolderId));
    }

    @Test
    public void recordStartsTheServiceShowsTheElapsedTimeAndStopLeavesTheVideoOnDrive() throws Exception {
        signIn();
        videoMode();
        tap("Start recording");
        await("recording", CameraScreenTest::recording);
        // The service started by the tap must have posted a foreground notification.
        assertNotNull("in the foreground", Shadows.shadowOf(services.get(RecordingService.class.getName()).get()).getLastForegroundNotification());
        // Two seconds of recording make the elapsed time show at least one second.
        settle(2000);
        String shown = tree.print();
        // The regex spans lines and accepts 00:01 through 00:09 between non-word characters.
        assertTrue(shown, shown.matches("(?s).*Text \"\\W*00:0[1-9]\\W*\".*"));
        assertNull("no mode switch while recording", tree.find("Photo"));
        tap("Stop");
        await("stopped", () -> !recording());
        // Gives the screen time to return to its idle controls after stopping.
        settle(300);
        shows("Start recording", "Photo");
        // uploadedVideo asserts that the whole fragmented MP4 reached Drive.
        uploadedVideo();
    }

    @Test
    public void timerCyclesAndCountsDownBeforeTheShot() {
        // Each tap moves the timer one step along this cycle. The fourth tap lands on 3 again,
        // leaving a 3 s timer for the shot.
        int[] cycle = {3, 10, 0, 3};
        for (int seconds : cycle) {
            tap("Timer");
            assertEquals(seconds, settings().timerSec);
        }
        tap("Take photo");
        // Right after the tap the countdown shows 3, and only one node carries that text.
        assertEquals(1, count(tree.root(), "3"));
        settle(1000);
        assertEquals("the count beside the zoom chip", 2, count(tree.root(), "2"));
        // After about 1.3 s the still must not have been taken yet.
        assertEquals(0, CameraDeviceStandIn.stills);
        // Two more seconds let the countdown finish, and both the still and the saved file are
        // awaited.
        settle(2000);
        await("photo after the countdown", () -> CameraDeviceStandIn.stills == 1 && photos().length == 1);
    }

    @Test
    public void flashCyclesOffAutoOnAndTheStillCarriesIt() {
        // The first tap after Off selects Auto. Taps cycle Off, Auto, On and back to Off.
        tap("Flash");
        assertEquals(FlashMode.Auto, settings().flash);
        await("auto flash", () -> Integer.valueOf(CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH).equals(repeating(CaptureRequest.CONTROL_AE_MODE)));
        tap("Take photo");
        await("photo", () -> CameraDeviceStandIn.stills == 1);
        // The last capture is the still itself and must carry the auto-flash AE mode.
        CaptureRequest still = CameraDeviceStandIn.captures.get(CameraDeviceStandIn.captures.size() - 1);
        assertEquals(Integer.valueOf(CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH), still.get(CaptureRequest.CONTROL_AE_MODE));
        // The first capture carries the AE precapture trigger, so metering starts before the
        // still.
        assertEquals(Integer.valueOf(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START),
                CameraDeviceStandIn.captures.get(0).get(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER));
        tap("Flash");
        assertEquals(FlashMode.On, settings().flash);
        await("flash on", () -> Integer.valueOf(CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH).equals(repeating(CaptureRequest.CONTROL_AE_MODE)));
        tap("Flash");
        assertEquals(FlashMode.Off, settings().flash);
        // The Off step puts AE back to plain ON in the repeating request.
        await("flash off", () -> Integer.valueOf(CaptureRequest.CONTROL_AE_MODE_ON).equals(repeating(CaptureRequest.CONTROL_AE_MODE)));
    }

    @Test
    public void torchButtonInVideoModeLightsTheTorch() {
        videoMode();
        tap("Torch");
        // Both the engine state and the repeating request have to show the torch.
        await("torch on", () -> state().torch
                && Integer.valueOf(CaptureRequest.FLASH_MODE_TORCH).equals(repeating(CaptureRequest.FLASH_MODE)));
        tap("Torch");
        // Turning the torch off passes for any flash mode other than torch, including none set.
        await("torch off", () -> !state().torch
                && !Integer.valueOf(CaptureRequest.FLASH_MODE_TORCH).equals(repeating(CaptureRequest.FLASH_MODE)));
    }

    @Test
    public void gridButtonShowsAndHidesTheOverlay() {
        // The overlay starts hidden, and each tap toggles both the setting and the node.
        assertNull(tree.find("Grid lines"));
        tap("Grid");
        assertTrue(settings().grid);
        shows("Grid lines");
        tap("Grid");
        assertFalse(settings().grid);
        assertNull(tree.find("Grid lines"));
    }

    @Test
    public void aspectChipSwitchesThePhotoSize() {
        // The chip shows the current ratio, so tapping "4:3" selects 16:9, and the chip then reads
        // "16:9".
        tap("4:3");
        assertEquals(AspectRatio.R16_9, settings().photoAspect);
        shows("16:9");
        // A 16:9 photo is 4000 by 2250, since 4000 × 9 / 16 = 2250, and the 4:3 size below is 4000
        // by 3000.
        await("16:9 photo size", () -> engine.imageReader != null && engine.imageReader.getHeight() == 2250 && engine.primarySlot.session != null);
        assertEquals(4000, engine.imageReader.getWidth());
        assertEquals("the preview follows", 1920, engine.primarySlot.sensorHeight);
        tap("16:9");
        shows("4:3");
        await("4:3 photo size", () -> engine.imageReader != null && engine.imageReader.getHeight() == 3000 && engine.primarySlot.session != null);
    }

    @Test
    public void zoomBarAndPresetChipsSetTheZoom() {
        // Sliding the zoom control to 20 asks for more than the 10× the request can carry.
        tree.slide("1×", 20f);
        settle(300);
        // The request holds 10 while the state reports 20 and marks the zoom digital.
        await("digital zoom past the optical 10x", () -> state().zoom == 20f && state().digital
                && Float.valueOf(10f).equals(repeating(CaptureRequest.CONTROL_ZOOM_RATIO)));
        shows("20×");
        tap("5");
        // At 5× the whole zoom fits in the request, so digital is off.
        await("zoom 5", () -> state().zoom == 5f && !state().digital && Float.valueOf(5f).equals(repeating(CaptureRequest.CONTROL_ZOOM_RATIO)));
        tap("0.5");
        // 0.5× moves the primary slot to camera "2" and reopens its session.
        await("ultra-wide", () -> "2".equals(cameraId()) && state().zoom == 0.5f && engine.primarySlot.session != null);
    }

    @Test
    public void tapOnThePreviewFocusesThereShowsTheExposureSliderAndResetsAfterFiveSeconds() {
        // Presses the centre of the preview.
        tree.press(0.5f, 0.5f);
        settle(300);
        // A 360-pixel square around (2000, 1500), with metering weight 999.
        MeteringRectangle[] area = {new MeteringRectangle(new Rect(1820, 1320, 2180, 1680), 999)};
        await("focus region", () -> Arrays.equals(area, repeating(CaptureRequest.CONTROL_AF_REGIONS)));
        assertArrayEquals(area, repeating(CaptureRequest.CONTROL_AE_REGIONS));
        // While focusing on a region the AF mode is AUTO, and it returns to CONTINUOUS_PICTURE
        // after the reset.
        assertEquals(Integer.valueOf(CaptureRequest.CONTROL_AF_MODE_AUTO), repeating(CaptureRequest.CONTROL_AF_MODE));
        // Sliding the exposure control to 2 must set an exposure compensation of 2.
        tree.slide("Lock exposure", 2f);
        await("exposure", () -> Integer.valueOf(2).equals(repeating(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION)));
        // About 4.8 s after the press the region must still be set. After another second it and
        // the slider must be gone.
        settle(4500);
        assertNotNull(repeating(CaptureRequest.CONTROL_AF_REGIONS));
        settle(1000);
        await("reset", () -> repeating(CaptureRequest.CONTROL_AF_REGIONS) == null && tree.find("Lock exposure") == null);
        assertEquals(Integer.valueOf(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE), repeating(CaptureRequest.CONTROL_AF_MODE));
    }

    @Test
    public void modeSelectorRestartsTheSessionInThatMode() {
        videoMode();
        shows("Start recording", "Torch");
        // In video mode the aspect chip and the photo button are absent.
        assertNull(tree.find("4:3"));
        assertNull(tree.find("Take photo"));
        tap("Photo");
        // Returning to photo mode rebuilds the image reader and the session.
        await("photo mode", () -> state().mode == CaptureMode.Photo && engine.imageReader != null && engine.primarySlot.session != null
                && tree.find("Take photo") != null);
        shows("Take photo", "4:3", "Flash");
    }

    @Test
    public void volumeKeyTakesThePhoto() {
        // Pressing and releasing volume down acts as the shutter.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        settle(300);
        await("photo", () -> CameraDeviceStandIn.stills == 1 && photos().length == 1);
    }

    @Test
    public void pipButtonShowsTheSecondCameraAndSwitchSwapsTheHalves() {
        // PiP is offered only in video mode.
        assertNull("no PiP in photo mode", tree.find("PiP"));
        videoMode();
        tap("PiP");
        // PiP needs sessions on both the primary and the secondary slot.
        await("pip", () -> state().pip && engine.secondarySlot.session != null && engine.primarySlot.session != null);
        assertEquals("1", ((CameraInfo) engine.secondarySlot.config).cameraId);
        tap("Switch camera");
        // In PiP, "Switch camera" swaps the halves instead of reopening one camera.
        await("swapped", () -> state().pipSwapped);
        // After the swap the primary slot holds camera "0".
        assertEquals("0", cameraId());
    }

    @Test
    public void switchCameraReopensTheFrontAndBack() {
        tap("Switch camera");
        // Camera "1" is the front one and "0" the back, with each switch awaiting a new session.
        await("front", () -> state().front && "1".equals(cameraId()) && engine.primarySlot.session != null);
        tap("Switch camera");
        await("back", () -> !state().front && "0".equals(cameraId()) && engine.primarySlot.session != null);
    }

    @Test
    public void thumbnailOpensTheUploadedCaptureInDrive() {
        signIn();
        tap("Take photo");
        await("uploaded", () -> {
            Object last = app().getUploads().lastCaptureFlow.getValue();
            return last instanceof LastCapture && ((LastCapture) last).fileId != null;
        });
        String fileId = ((LastCapture) app().getUploads().lastCaptureFlow.getValue()).fileId;
        // A short settle lets the thumbnail reflect the uploaded capture before it is tapped.
        settle(100);
        tap("Thumbnail");
        // The tap must start a VIEW activity whose data contains the uploaded file's id.
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString(), opened.getDataString().contains(fileId));
    }
}
