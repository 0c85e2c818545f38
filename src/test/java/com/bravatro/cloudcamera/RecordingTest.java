package com.bravatro.cloudcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import mp4util.Mp4Parser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

/** A video recorded through RecordingService's "start" and "stop" actions and streamed to Drive. */
public class RecordingTest extends AppTestBase {
    private ServiceController<RecordingService> controller;

    @Before
    public void idleState() {
        RecordingService.recordingState.k(null, new RecordingStatus(false, 0L, null, null, null));
    }

    private static RecordingStatus status() {
        return (RecordingStatus) RecordingService.recordingState.getValue();
    }

    private static void await(String what, java.util.function.BooleanSupplier condition) {
        assertTrue(what + ": " + status(), waitFor(10000, condition));
    }

    /** Opens the back camera in video mode, as the screen does, and sends "start". */
    private RecordingService start() {
        CameraDeviceStandIn.reset();
        CameraEngine engine = app().getComponent();
        engine.backgroundHandler.post(new StateTask(engine, false, 0));
        await("camera open", () -> engine.stateReader.getValue().opened && engine.primarySlot.session != null);
        engine.backgroundHandler.post(new TaskRunnable(3, engine, CaptureMode.Video));
        await("video mode", () -> engine.stateReader.getValue().mode == CaptureMode.Video && engine.primarySlot.session != null);
        controller = Robolectric.buildService(RecordingService.class, new Intent().setAction("start")).create().startCommand(0, 1);
        return controller.get();
    }

    private void send(String action) {
        controller.withIntent(new Intent().setAction(action)).startCommand(0, 2);
    }

    /** The one file the recording left on Drive: the name and capture time its upload was opened with. */
    private static byte[] uploadedVideo() throws java.io.IOException {
        String name = status().sink.meta.name;
        String time = status().sink.meta.appProperties.get("captureTime");
        List<JsonObject> found = new ArrayList<>();
        await("uploaded " + name, () -> {
            found.clear();
            for (JsonObject file : drive.allFiles()) {
                JsonObject props = (JsonObject) file.get("appProperties");
                if (((JsonPrimitive) file.get("name")).getContent().equals(name)
                        && ((JsonPrimitive) props.get("captureTime")).getContent().equals(time)) {
                    found.add(file);
                }
            }
            return !found.isEmpty();
        });
        assertEquals(1, found.size());
        assertTrue(name, name.matches("VID_\\d{8}_\\d{6}\\.mp4"));
        assertEquals("video/mp4", ((JsonPrimitive) found.get(0).get("mimeType")).getContent());
        return Files.readAllBytes(drive.contentOf(((JsonPrimitive) found.get(0).get("id")).getContent()).toPath());
    }

    private static int tracks(byte[] data) {
        Box moov = Mp4Parser.parseBoxes(data, 0, data.length).get(1);
        int tracks = 0;
        for (Box child : Mp4Parser.parseBoxes(data, moov.bodyStart(), moov.end())) {
            tracks += child.type.equals("trak") ? 1 : 0;
        }
        return tracks;
    }

    @Test
    public void startRecordsUntilStopAndLeavesOneFragmentedMp4OnDrive() throws Exception {
        signIn();
        RecordingService service = start();
        await("recording", () -> status().active);
        ShadowService shadow = Shadows.shadowOf(service);
        assertNotNull(shadow.getLastForegroundNotification());
        assertTrue(service.wakeLock.isHeld());
        // A second "start" while recording is ignored.
        RecordingStatus live = status();
        send("start");
        // Key frames, and so fragments, come once a second of real time.
        long end = System.currentTimeMillis() + 2500;
        waitFor(5000, () -> System.currentTimeMillis() > end);
        Notification shown = Shadows.shadowOf(app().getSystemService(android.app.NotificationManager.class))
                .getNotification(RecordingService.NOTIFICATION_ID);
        assertEquals(live, status());
        String elapsed = shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(elapsed, elapsed.matches("\\d+:\\d\\d") && !elapsed.equals("0:00"));

        send("stop");
        await("stopped", () -> !status().active && shadow.isStoppedBySelf());
        assertNull(status().error);
        assertFalse(service.wakeLock.isHeld());
        assertNull(app().getComponent().videoRecorder);
        byte[] data = uploadedVideo();
        List<Box> boxes = Mp4Parser.parseBoxes(data, 0, data.length);
        assertEquals("boxes cover the file", data.length, boxes.get(boxes.size() - 1).end());
        StringBuilder types = new StringBuilder();
        List<Long> moofs = new ArrayList<>();
        for (Box box : boxes) {
            types.append(box.type).append(' ');
            if (box.type.equals("moof")) {
                moofs.add((long) box.offset);
            }
        }
        assertTrue(types.toString(), types.toString().matches("ftyp moov (moof mdat ){2,}mfra "));
        // The audio track (the stand-in microphone) and the video track.
        assertTrue(app().getSettings().current().audio);
        assertEquals(2, tracks(data));

        Box mfra = boxes.get(boxes.size() - 1);
        List<Box> index = Mp4Parser.parseBoxes(data, mfra.bodyStart(), mfra.end());
        Box mfro = index.get(index.size() - 1);
        assertEquals("mfro", mfro.type);
        assertEquals("mfro holds the mfra size", mfra.size, Mp4Parser.readUInt32(mfro.end() - 4, data));
        List<Long> pointed = new ArrayList<>();
        for (Box tfra : index) {
            if (!tfra.type.equals("tfra")) {
                continue;
            }
            int p = tfra.bodyStart();
            boolean v1 = data[p] == 1;
            long sizes = Mp4Parser.readUInt32(p + 8, data);
            long count = Mp4Parser.readUInt32(p + 12, data);
            int entry = (v1 ? 16 : 8) + (int) ((sizes >> 4 & 3) + (sizes >> 2 & 3) + (sizes & 3) + 3);
            p += 16;
            for (long k = 0; k < count; k++, p += entry) {
                pointed.add(v1 ? Mp4Parser.readUInt64(p + 8, data) : Mp4Parser.readUInt32(p + 4, data));
            }
        }
        assertEquals("every fragment is indexed, in order", moofs, pointed);
    }

    @Test
    public void withAudioOffTheVideoAloneIsRecordedAndStopIsPrompt() throws Exception {
        signIn();
        new SettingToggleListener(app(), 2).g(false);
        start();
        await("recording", () -> status().active);
        long end = System.currentTimeMillis() + 1200;
        waitFor(3000, () -> System.currentTimeMillis() > end);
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
        EncoderStandIn.failVideo("encoder gone");
        await("error", () -> status().error != null);
        assertTrue(status().error, status().error.contains("encoder gone"));
        await("stopped", () -> !status().active && Shadows.shadowOf(service).isStoppedBySelf());
        assertTrue("the error stays after the reset", status().error.contains("encoder gone"));
        assertFalse(service.wakeLock.isHeld());
        assertFalse(service.stopRequested);
    }

    @Test
    public void startWithoutAnOpenCameraFailsBeforeAnyUpload() {
        signIn();
        controller = Robolectric.buildService(RecordingService.class, new Intent().setAction("start")).create().startCommand(0, 1);
        await("error", () -> status().error != null);
        assertFalse(status().active);
        assertNull(status().sink);
        assertTrue(Shadows.shadowOf(controller.get()).isStoppedBySelf());
        assertFalse(controller.get().wakeLock.isHeld());
        assertTrue("no upload opened", ((java.util.Collection<?>) app().getUploads().uploads.getValue()).isEmpty());
    }
}
