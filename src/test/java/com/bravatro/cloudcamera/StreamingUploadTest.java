/*
 * Runs whole video uploads through the app's upload manager against the drive test server, using
 * UploadTestBase to switch the reported network, sign in and out, and start a new process. Each
 * test writes random bytes into a sink from startVideo. It then polls with waitFor until the
 * sink's state or the app's UploadSummary reaches the expected value. Finally it compares the
 * bytes Drive holds for the returned fileId with what was written.
 */
package com.bravatro.cloudcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.upload.UploadEntry;

import com.bravatro.cloud.core.upload.StreamingUploadSink;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

import transfer.UploadStatus;

public class StreamingUploadTest extends UploadTestBase {

    @Test
    public void videoWrittenOfflineWaitsThenArrivesWholeAsOneDriveFile() throws Exception {
        signIn();
        network(false, false);
        assertTrue("summary offline", waitFor(5000, () -> summary().offline));
        // 9 MiB is one full 8 MiB chunk plus 1 MiB, so closing leaves two chunk files named by
        // their start offsets: seg_0.bin and seg_8388608.bin (8 × 1048576).
        byte[] data = bytes(9 * MiB);
        StreamingUploadSink sink = startVideo("clip");
        sink.write(data, 0, data.length);
        sink.close();
        File dir = new File(app().uploads.uploadDir, "clip");
        assertTrue("closed offline: both chunks spilled", new File(dir, "seg_0.bin").isFile() && new File(dir, "seg_8388608.bin").isFile());
        assertTrue("summary: offline, 9 MiB pending " + summary(),
                waitFor(5000, () -> summary().offline && summary().pendingBytes == data.length && summary().activeVideos == 1));
        // Real time passes first, so an upload attempt made offline would have shown up before
        // sent is checked to still be 0.
        pause(500);
        assertEquals("nothing sent offline", 0, state(sink).sent);

        network(true, true);
        assertTrue("completed " + state(sink), waitFor(30000, () -> state(sink).status == UploadStatus.Completed));
        String fileId = state(sink).fileId;
        assertArrayEquals(data, onDrive(fileId));
        // A single clip.mp4 shows that the two chunks were joined into one Drive file and not
        // stored one per chunk.
        assertEquals(1, driveFiles("clip.mp4").size());
        assertTrue("through a resumable session", sessionOf(fileId));
        assertFalse("spill folder removed", dir.exists());
        assertTrue("summary clear " + summary(), waitFor(5000, () -> summary().activeVideos == 0 && summary().pendingBytes == 0 && !summary().offline));
    }

    @Test
    public void interruptedUploadResumesAfterTheAppIsCreatedAgain() throws Exception {
        signIn();
        network(true, true);
        byte[] data = bytes(16 * MiB);
        StreamingUploadSink cut = startVideo("cut");
        // The first half exactly fills one chunk, so it is sent and confirmed at 8 MiB while still
        // online.
        cut.write(data, 0, 8 * MiB);
        assertTrue("first chunk confirmed", waitFor(30000, () -> state(cut).sent == 8 * MiB));
        network(false, false);
        cut.write(data, 8 * MiB, 8 * MiB);
        cut.close();
        // The process ends before the rest is sent: its upload thread stops with it.
        cut.setStatus(UploadStatus.Failed, "process ended");

        newProcess();
        // The recreated app must list the interrupted upload again as its only entry; its
        // pendingBytes then counts the 8 MiB left after the confirmed first chunk.
        assertTrue("recovered", waitFor(10000, () -> ((List<?>) app().uploads.uploads.getValue()).size() == 1));
        StreamingUploadSink resumed = ((UploadEntry) ((List<?>) app().uploads.uploads.getValue()).get(0)).upload;
        assertTrue("the status row's bytes still to send " + summary(), waitFor(5000, () -> summary().pendingBytes == 8 * MiB));
        network(true, true);
        assertTrue("completed " + state(resumed), waitFor(30000, () -> state(resumed).status == UploadStatus.Completed));
        assertArrayEquals(data, onDrive(state(resumed).fileId));
        assertEquals(1, driveFiles("cut.mp4").size());
        assertFalse(new File(app().uploads.uploadDir, "cut").exists());
    }

    @Test
    public void uploadThreadFailsOnExpiredOrRefusedSessionAndRetriesAfterAnIoError() throws Exception {
        signIn();
        network(true, true);
        // Drive forgets a session (404): the upload fails, it does not retry forever.
        StreamingUploadSink expired = startVideo("expired");
        expired.write(bytes(8 * MiB), 0, 8 * MiB);
        assertTrue(waitFor(30000, () -> state(expired).sent == 8 * MiB));
        // The session id is the text after upload_id= in the session URL, and deleting its file
        // under sessions/ makes the server forget the session in the middle of the upload.
        String uploadId = expired.sessionUrl.substring(expired.sessionUrl.indexOf("upload_id=") + "upload_id=".length());
        assertTrue(new File(driveFolder, "sessions/" + uploadId + ".json").delete());
        expired.write(bytes(1000), 0, 1000);
        expired.close();
        assertTrue("failed " + state(expired), waitFor(10000, () -> state(expired).status == UploadStatus.Failed));
        assertEquals("upload session expired", state(expired).error);
        assertTrue(driveFiles("expired.mp4").isEmpty());

        // A client error other than 401/403/408/429 is fatal.
        StreamingUploadSink refused = startVideo("refused");
        // Pointing the session at the URL that starts resumable uploads makes the chunk request
        // fail with a client error; the check below expects 400 in the error text.
        refused.sessionUrl = drive.baseUrl() + "/upload/drive/v3/files?uploadType=resumable";
        refused.write(bytes(1000), 0, 1000);
        refused.close();
        assertTrue("failed " + state(refused), waitFor(10000, () -> state(refused).status == UploadStatus.Failed));
        assertTrue(state(refused).error, state(refused).error.contains("400"));

        // No token (an IOException): Retrying, shown in the summary, then done once signed in.
        signOut();
        StreamingUploadSink retried = startVideo("retried");
        byte[] data = bytes(1000);
        retried.write(data, 0, data.length);
        retried.close();
        // Both the sink and the summary's retrying flag must show the retry, so the user-visible
        // row reports Retrying and not Failed.
        assertTrue("retrying " + summary(), waitFor(10000, () -> state(retried).status == UploadStatus.Retrying && summary().retrying));
        signIn();
        assertTrue("completed " + state(retried), waitFor(20000, () -> state(retried).status == UploadStatus.Completed));
        assertArrayEquals(data, onDrive(state(retried).fileId));
    }

    /** A resumable session on the Drive stand-in finished as this file. */
    private static boolean sessionOf(String fileId) throws Exception {
        // Each session file's whole text is searched for the compact "fileId":"…" pair; the first
        // file holding it shows that the upload ended in a resumable session.
        for (File session : new File(driveFolder, "sessions").listFiles((dir, name) -> name.endsWith(".json"))) {
            if (new String(Files.readAllBytes(session.toPath()), StandardCharsets.UTF_8).contains("\"fileId\":\"" + fileId + "\"")) {
                return true;
            }
        }
        return false;
    }
}
