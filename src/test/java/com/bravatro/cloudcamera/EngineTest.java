/*
 * Opens the camera engine against CameraDeviceStandIn and posts the same task objects the screen
 * posts onto the engine's background handler. It then checks the engine's state, the renderer, and
 * the repeating and still requests the device recorded. open resets the device and waits for the
 * preview; post waits for a marker queued behind each task, so every assertion sees that task's
 * effects. Photos and thumbnails are read from the app's files directory.
 */
package com.bravatro.cloudcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.hardware.camera2.CaptureRequest;

import androidx.work.WorkManager;

import app.camera.TaskRunnable;
import app.camera.engine.CameraEngine;
import app.camera.engine.CameraInfo;
import app.camera.engine.CaptureMode;
import app.camera.engine.EngineState;
import app.camera.engine.FocusTask;
import app.camera.engine.RangeTask;
import app.camera.engine.StateTask;
import app.camera.engine.ZoomTask;
import app.camera.settings.FlashMode;
import app.transform.PendingCallback;

import devicestub.CameraDeviceStandIn;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;

/** The camera engine as the screen drives it: the tasks it posts, the requests the device sees. */
public class EngineTest extends AppTestBase {
    /**
     * Set by open(), which every test must call first; all the helpers read it.
     */
    private CameraEngine engine;

    @After
    public void dropUploads() {
        // The photo uploads retry without a signed-in account; later tests should not see them.
        WorkManager.getInstance(app()).cancelAllWorkByTag("photo-upload");
    }

    private void open() {
        // Clears the previous test's recorded requests, so repeating holds only this engine's
        // requests.
        CameraDeviceStandIn.reset();
        engine = app().getCameraEngine();
        engine.backgroundHandler.post(new StateTask(engine, false, 0));
        // A repeating request with an AE mode shows the preview session is running, not merely
        // that the device opened.
        await(() -> state().opened && repeating(CaptureRequest.CONTROL_AE_MODE) != null);
    }

    private EngineState state() {
        return engine.stateReader.getValue();
    }

    private static <T> T repeating(CaptureRequest.Key<T> key) {
        CaptureRequest request = CameraDeviceStandIn.repeating;
        return request == null ? null : request.get(key);
    }

    private String cameraId() {
        return ((CameraInfo) engine.primarySlot.config).cameraId;
    }

    private void await(BooleanSupplier condition) {
        assertTrue(state() + " / " + CameraDeviceStandIn.repeating, waitFor(5000, condition));
    }

    /** Posts the task as the screen does and waits until the engine's thread has run it. */
    private void post(Runnable task) {
        AtomicBoolean done = new AtomicBoolean();
        engine.backgroundHandler.post(task);
        // The handler runs its posts in order on one thread, so by the time the marker runs, the
        // task before it has finished.
        engine.backgroundHandler.post(() -> done.set(true));
        await(done::get);
    }

    private static File[] photos() {
        File[] files = new File(app().getFilesDir(), "photos").listFiles();
        // listFiles gives null when the photos directory does not exist yet; that counts as no
        // photos.
        return files == null ? new File[0] : files;
    }

    /** The capture button in Photo mode; the thumbnail is written once the photo is saved. */
    private File takePhoto() {
        post(new TaskRunnable(4, engine, new PendingCallback(25, (byte) 0)));
        // Expects exactly one saved photo and a thumbnail of the same name under thumbs.
        await(() -> photos().length == 1 && new File(app().getFilesDir(), "thumbs/" + photos()[0].getName()).exists());
        return photos()[0];
    }

    @Test
    public void zoomGoesDigitalPastTheOpticalLimitAndToTheUltraWideBelowOne() {
        open();
        // Past the optical 10x the renderer crops the rest.
        post(new ZoomTask(engine, 20f));
        // A 20x request against the 10x optical limit leaves 20 / 10 = 2 for the renderer's crop.
        assertEquals(2f, engine.renderer.zoom, 0.001f);
        // The still gets the renderer's 2x as a centre crop: the device's 64x48 JPEG is saved at 32x24.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(takePhoto().getPath(), bounds);
        assertEquals(32, bounds.outWidth);
        assertEquals(24, bounds.outHeight);

        // 0.6x of the main camera is the ultra-wide (0.5x) at 1.2.
        post(new ZoomTask(engine, 0.6f));
        // 0.6 / 0.5 = 1.2, so the engine moves to camera 2 and asks it for a zoom ratio of 1.2,
        // with no digital crop.
        await(() -> "2".equals(cameraId()) && engine.primarySlot.session != null
                && Math.abs(repeating(CaptureRequest.CONTROL_ZOOM_RATIO) - 1.2f) < 0.001f);
        assertFalse(state().digital);
        assertEquals(1f, engine.renderer.zoom, 0.001f);

        // Below the ultra-wide's own 1x the zoom stops at 0.5.
        post(new ZoomTask(engine, 0.1f));
        // 0.1 is below the ultra-wide's 0.5, so the state holds 0.5 and the device ratio stays at
        // 1.
        assertEquals(0.5f, state().zoom, 0.001f);
        assertEquals(1f, repeating(CaptureRequest.CONTROL_ZOOM_RATIO), 0.001f);

        post(new ZoomTask(engine, 2f));
        // At 2x the engine returns to camera 0 with a ratio of 2.
        await(() -> "0".equals(cameraId()) && engine.primarySlot.session != null
                && Math.abs(repeating(CaptureRequest.CONTROL_ZOOM_RATIO) - 2f) < 0.001f);
    }

    @Test
    public void exposureIsClampedToTheCameraRangeAndTheFrontCameraHasItsOwnRangeAndNoFlash() {
        open();
        post(new RangeTask(99, 1, engine));
        // 99 is clamped to the back camera's limit of 12, and -99 to -12, both in the state and in
        // the request.
        assertEquals(12, state().ev);
        assertEquals(Integer.valueOf(12), repeating(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION));
        post(new RangeTask(-99, 1, engine));
        assertEquals(-12, state().ev);
        assertEquals(Integer.valueOf(-12), repeating(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION));

        post(new TaskRunnable(2, engine, FlashMode.Auto));
        post(new ZoomTask(engine, 3f));
        post(new FocusTask(engine, 2));
        // Once camera 1 is open, the earlier -12 lies outside its -8..8 range and is sent as -8.
        await(() -> "1".equals(cameraId()) && engine.primarySlot.session != null && CameraDeviceStandIn.repeating != null
                && Integer.valueOf(-8).equals(repeating(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION)));
        assertTrue(state().front);
        // The earlier zoom of 3 is not carried over; the front camera reports 1.
        assertEquals(1f, state().zoom, 0.001f);
        assertEquals(new kotlin.ranges.IntRange(-8, 8), state().evRange);
        assertFalse(state().hasFlash);
        // The front camera has no flash: plain AE and the still at once, with no precapture.
        assertEquals(Integer.valueOf(CaptureRequest.CONTROL_AE_MODE_ON), repeating(CaptureRequest.CONTROL_AE_MODE));
        CameraDeviceStandIn.captures.clear();
        takePhoto();
        // Only one capture request reaches the device, the still itself, with JPEG orientation
        // 270.
        assertEquals(1, CameraDeviceStandIn.captures.size());
        assertEquals(Integer.valueOf(270), CameraDeviceStandIn.captures.get(0).get(CaptureRequest.JPEG_ORIENTATION));
    }

    @Test
    public void pictureInPictureOnlyInVideoModeAndLeavingVideoClosesIt() {
        open();
        assertTrue(state().pipAvailable);
        // Outside video mode the PiP toggle leaves pip off and opens no second device.
        post(new StateTask(true, engine));
        assertFalse(state().pip);
        assertNull(engine.secondarySlot.device);

        post(new TaskRunnable(3, engine, CaptureMode.Video));
        await(() -> state().mode == CaptureMode.Video && engine.primarySlot.session != null);
        post(new StateTask(true, engine));
        // In video mode the same toggle opens a second session beside the primary one, and the
        // renderer draws PiP.
        await(() -> engine.secondarySlot.session != null && engine.primarySlot.session != null);
        assertTrue(engine.renderer.pip);

        post(new TaskRunnable(3, engine, CaptureMode.Photo));
        // Waiting for the image reader shows the photo session has been rebuilt; by then PiP and
        // its swap are off and the second device is closed.
        await(() -> engine.primarySlot.session != null && engine.imageReader != null);
        assertFalse(state().pip);
        assertFalse(state().pipSwapped);
        assertNull(engine.secondarySlot.device);
    }
}
