/*
 * Records through RecordingService with the camera engine in video mode and EncoderStandIn, then
 * checks the shared recordingState, the notification, the service's self-stop and the track count
 * of the uploaded file. start opens the back camera, switches to video and creates the service
 * with a start intent. send delivers later actions to that same instance, so start must run first.
 * Each test begins from an idle status.
 */
package com.bravatro.cloudcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;

import app.camera.TaskRunnable;
import app.camera.engine.CameraEngine;
import app.camera.engine.CaptureMode;
import app.camera.engine.StateTask;
import app.camera.ui.SettingToggleListener;
import app.mp4.Box;
import app.recording.RecordingStatus;

import com.bravatro.cloudcamera.service.RecordingService;

import devicestub.CameraDeviceStandIn;
import encoderstub.EncoderStandIn;

import mp4util.Mp4Parser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

/** A video recorded through RecordingService's "start" and "stop" actions and streamed to Drive. */
public class RecordingTest extends AppTestBase {
    /**
     * Kept so that later actions reach the started service and not a new one.
     */
    private ServiceController<RecordingService> controller;

    @Before
    public void idleState() {
        // recordingState is static and outlives a test, so it is reset before each one.
        RecordingService.recordingState.k(null, new RecordingStatus(false, 0L, null, null, null));
    }

    private static RecordingStatus status() {
        return (RecordingStatus) RecordingService.recordingState.getValue();
    }

    private static void await(String what, java.util.function.BooleanSupplier condition) {
        // Every wait here allows ten seconds and prints the current status on failure.
        assertTrue(what + ": " + status(), waitFor(10000, condition));
    }

    /** Opens the back camera in video mode, as the screen does, and sends "start". */
    private RecordingService start() {
        CameraDeviceStandIn.reset();
        CameraEngine engine = app().getCameraEngine();
        engine.backgroundHandler.post(new StateTask(engine, false, 0));
        await("camera open", () -> engine.stateReader.getValue().opened && engine.primarySlot.session != null);
        engine.backgroundHandler.post(new TaskRunnable(3, engine, CaptureMode.Video));
        await("video mode", () -> engine.stateReader.getValue().mode == CaptureMode.Video && engine.primarySlot.session != null);
        // Uses start id 1; send uses 2 for every later command.
        controller = Robolectric.buildService(RecordingService.class, new Intent().setAction("start")).create().startCommand(0, 1);
        return controller.get();
    }

    private void send(String action) {
        controller.withIntent(new Intent().setAction(action)).startCommand(0, 2);
    }

    private static int tracks(byte[] data) {
        // moov is the second top-level box, after ftyp; only its direct trak children are counted.
        Box moov = Mp4Parser.parseBoxes(data, 0, data.length).get(1);
        int tracks = 0;
        for (Box child : Mp4Parser.parseBoxes(data, moov.bodyStart(), moov.end())) {
            tracks += child.type.equals("trak") ? 1 : 0;
        }
        return tracks;
    }

    @Test
    public void aSecondStartIsIgnoredTheNotificationCountsAndBothTracksAreRecorded() throws Exception {
        signIn();
        RecordingService service = start();
        await("recording", () -> status().active);
        ShadowService shadow = Shadows.shadowOf(service);
        // A second "start" while recording is ignored.
        RecordingStatus live = status();
        send("start");
        // Key frames, and so fragments, come once a second of real time.
        long end = System.currentTimeMillis() + 2500;
        // Used as a plain sleep: the condition turns true once 2.5 s have passed.
        waitFor(5000, () -> System.currentTimeMillis() > end);
        Notification shown = Shadows.shadowOf(app().getSystemService(android.app.NotificationManager.class))
                .getNotification(RecordingService.NOTIFICATION_ID);
        assertEquals(live, status());
        String elapsed = shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The notification text is minutes and two-digit seconds, and it must have moved past
        // 0:00.
        assertTrue(elapsed, elapsed.matches("\\d+:\\d\\d") && !elapsed.equals("0:00"));

        send("stop");
        await("stopped", () -> !status().active && shadow.isStoppedBySelf());
        assertNull(status().error);
        // The audio track (the stand-in microphone) and the video track.
        assertTrue(app().getSettings().current().audio);
        assertEquals(2, tracks(uploadedVideo()));
    }

    @Test
    public void withAudioOffTheVideoAloneIsRecordedAndStopIsPrompt() throws Exception {
        signIn();
        new SettingToggleListener(app(), 2).g(false);
        start();
        await("recording", () -> status().active);
        long end = System.currentTimeMillis() + 1200;
        waitFor(3000, () -> System.currentTimeMillis() > end);
        // Timed from just before stop until the status reads inactive; anything under 2000 ms
        // passes.
        long stop = System.currentTimeMillis();
        send("stop");
        await("stopped", () -> !status().active);
        // No audio thread: stop() must not wait out the audio latch.
        long took = System.currentTimeMillis() - stop;
        assertTrue(took + " ms", took < 2000);
        assertNull(status().error);
        assertEquals(1, tracks(uploadedVideo()));
    }

    @Test
    public void encoderFailureMidRecordingReachesTheStatusAndEndsTheService() {
        signIn();
        RecordingService service = start();
        await("recording", () -> status().active);
        idle(500);
        // The message of the video encoder's failure must reach the status error.
        EncoderStandIn.failVideo("encoder gone");
        await("error", () -> status().error != null);
        assertTrue(status().error, status().error.contains("encoder gone"));
        await("stopped", () -> !status().active && Shadows.shadowOf(service).isStoppedBySelf());
        // The error still holds the message after the service has stopped itself.
        assertTrue("the error stays after the reset", status().error.contains("encoder gone"));
    }

    @Test
    public void startWithoutAnOpenCameraFailsBeforeAnyUpload() {
        signIn();
        // The camera was never opened here, so start must fail. The test expects an error, no
        // active recording, no sink, a self-stop and an empty uploads list.
        controller = Robolectric.buildService(RecordingService.class, new Intent().setAction("start")).create().startCommand(0, 1);
        await("error", () -> status().error != null);
        assertFalse(status().active);
        assertNull(status().sink);
        assertTrue(Shadows.shadowOf(controller.get()).isStoppedBySelf());
        assertTrue("no upload opened", ((java.util.Collection<?>) app().getUploads().uploads.getValue()).isEmpty());
    }
}
