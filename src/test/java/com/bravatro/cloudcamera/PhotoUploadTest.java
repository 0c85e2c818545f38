/*
 * Pushes stills in the way the camera engine hands them on, which saves a JPEG in the uploads'
 * photos directory and queues work tagged photo-upload. The tests then watch LastCapture, the
 * Drive files, WorkManager and the upload summary. They cover the chosen folder and the file
 * content, uploads held on a metered network while Wi-Fi only is set, and retries while signed
 * out.
 */
package com.bravatro.cloudcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.camera.settings.CameraSettings;
import app.transform.PendingCallback;
import app.upload.LastCapture;

import com.bravatro.cloud.core.drive.DriveFile;
import com.bravatro.cloud.core.upload.StreamingUploadSink;

import devicestub.DeviceCameras;

import java.io.File;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

import transfer.UploadStatus;

/**
 * Works through the app's WorkManager jobs and the Drive files kept by UploadTestBase; each test
 * sets its own sign-in and network state.
 */
public class PhotoUploadTest extends UploadTestBase {

    @Test
    public void photoLandsInTheChosenFolderAndItsIdReachesTheLastCapture() throws Exception {
        signIn();
        network(true, true);
        DriveFile album = app().drive.createFolder("Album", null);
        // The folder picker's choice (DriveFolderPanel).
        new app.camera.ui.PipOrFolderAction(app(), (h3.a_2) () -> null, album, 3).a();
        byte[] jpeg = DeviceCameras.jpeg();
        File photo = capture(jpeg);
        String fileId = uploadedId();
        // A JSON string's toString keeps its quotes, so the id is compared as a quoted value, and
        // mimeType the same way.
        JsonObject file = drive.allFiles().stream().filter(f -> f.get("id").toString().equals("\"" + fileId + "\"")).findFirst().get();
        assertTrue(file.toString(), file.get("parents").toString().contains(album.getId()));
        assertEquals("\"image/jpeg\"", file.get("mimeType").toString());
        assertArrayEquals(jpeg, onDrive(fileId));
        assertFalse("local photo removed", photo.exists());
        // The Drive id is also stored in the captures preferences under fileId.
        assertEquals(fileId, app().getSharedPreferences("captures", 0).getString("fileId", null));
    }

    @Test
    public void wifiOnlyHoldsPhotoAndVideoOnAMeteredNetworkUntilWifi() throws Exception {
        signIn();
        app().settings.update(s -> CameraSettings.copy((CameraSettings) s, null, 0, null, true, false, null, null, null, null, null, false, 0, null, false, 16383 & ~8));
        network(true, false);
        // Counted first, so the test can show that no new Drive file appears while the metered
        // network holds the uploads.
        int filesBefore = drive.allFiles().size();
        File photo = capture(DeviceCameras.jpeg());
        StreamingUploadSink video = startVideo("metered");
        video.write(bytes(1000), 0, 1000);
        video.close();
        assertTrue("summary waiting for Wi-Fi " + summary(),
                waitFor(5000, () -> summary().waitingForWifi && !summary().offline && summary().pendingPhotos >= 1 && summary().activeVideos == 1));
        // A further second passes; after it the photo must still exist, the video must have sent
        // nothing and Drive must have no new file.
        pause(1000);
        assertTrue(photo.exists());
        assertEquals(0, state(video).sent);
        assertEquals(filesBefore, drive.allFiles().size());

        network(true, true);
        assertTrue("video completed " + state(video), waitFor(20000, () -> state(video).status == UploadStatus.Completed));
        uploadedId();
        assertTrue("summary clear " + summary(), waitFor(5000, () -> !summary().waitingForWifi && summary().activeVideos == 0));
    }

    @Test
    public void photoTakenSignedOutIsRetriedUntilSignedIn() throws Exception {
        signOut();
        network(true, true);
        File photo = capture(DeviceCameras.jpeg());
        // While signed out the work keeps failing; two attempts that have not finished are taken
        // as proof that it is retried.
        assertTrue("the work is retried", waitFor(10000, PhotoUploadTest::retried));
        assertTrue("kept for the next try", photo.exists());
        signIn();
        uploadedId();
        assertFalse(photo.exists());
    }

    /** A still as the camera engine hands it on (PhotoReaderListener): saved, then queued as "photo-upload" work. */
    private static File capture(byte[] jpeg) {
        new PendingCallback(25, null).onCaptured(jpeg, 1f);
        LastCapture last = (LastCapture) app().uploads.lastCapture.getValue();
        // The local file is named after LastCapture's localId.
        return new File(app().uploads.photosDir, last.localId + ".jpg");
    }

    @SuppressWarnings("unchecked")
    private static boolean retried() {
        try {
            // Blocks until the first list of work infos for the tag is emitted.
            List<WorkInfo> infos = (List<WorkInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> FlowKt.first(WorkManager.getInstance(app()).getWorkInfosByTagFlow("photo-upload"), c));
            return infos.stream().anyMatch(w -> !w.getState().isFinished() && w.getRunAttemptCount() >= 2);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String uploadedId() {
        assertTrue("the last capture gets its Drive id",
                waitFor(20000, () -> ((LastCapture) app().uploads.lastCapture.getValue()).fileId != null));
        return ((LastCapture) app().uploads.lastCapture.getValue()).fileId;
    }
}
