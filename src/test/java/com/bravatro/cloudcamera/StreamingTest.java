/*
 * Builds a StreamingUploadSink on a temporary directory and drives it by hand, with no network. It
 * calls write, close, nextStep and onEvent directly and checks the state flow, manifest.json and
 * chunk reads after each step. The calls follow the order the sink needs: bytes first, then close,
 * which marks the manifest finished and lets the short final chunk be sent. Then come server
 * confirmations, which move the send offset, and finally a completion, which removes the directory
 * and makes nextStep return null.
 */
package com.bravatro.cloudcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravatro.cloud.core.upload.StreamingUploadSink;
import com.bravatro.cloud.core.upload.UploadManifest;
import com.bravatro.cloud.core.upload.UploadMeta;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.KSerializer;

import org.junit.Test;

import transfer.CompleteEvent;
import transfer.SendChunk;
import transfer.ServerConfirm;
import transfer.UploadState;
import transfer.UploadStatus;
import transfer.WaitStep;

/** The upload sink's state, manifest and chunks on the real coroutines and kotlinx Json, through the stand-in names. */
public class StreamingTest {
    private final UploadMeta meta = new UploadMeta("clip.mp4", "video/mp4", "folder-1", Map.of("camera", "back"));

    @Test
    public void sinkStateFollowsWritesConfirmsAndCompletion() throws Exception {
        File dir = new File(Files.createTempDirectory("sink").toFile(), "upload");
        StreamingUploadSink sink = new StreamingUploadSink(dir, null, meta, () -> true, null, 0x80);
        byte[] data = new byte[1000];
        // Only the last byte is set, so the range read below proves that the chunk's final byte
        // comes back and not just zeros.
        data[999] = 7;
        sink.write(data, 0, data.length);
        UploadState state = (UploadState) sink.state.getValue();
        assertEquals(1000, state.total);
        assertEquals(UploadStatus.Uploading, state.status);
        // Less than a chunk before close: nothing is sent yet.
        assertTrue(sink.nextStep() instanceof WaitStep);

        sink.close();
        String manifestText = new String(Files.readAllBytes(new File(dir, "manifest.json").toPath()), StandardCharsets.UTF_8);
        UploadManifest manifest = (UploadManifest) StreamingUploadSink.json.a(manifestText,
                (KSerializer) UploadManifest.Companion.serializer());
        assertEquals(meta, manifest.meta);
        assertTrue(manifest.finished);
        SendChunk chunk = (SendChunk) sink.nextStep();
        assertEquals(0, chunk.offset);
        assertEquals(1000, chunk.length);
        assertEquals(Long.valueOf(1000), chunk.total);
        assertArrayEquals(data, sink.readRange(chunk.length, chunk.offset));

        // This confirms 400 of the 1000 bytes: sent becomes 400, and the next SendChunk starts at
        // offset 400, where the server stopped.
        sink.onEvent(new ServerConfirm(400));
        assertEquals(400, ((UploadState) sink.state.getValue()).sent);
        assertEquals(400, ((SendChunk) sink.nextStep()).offset);
        sink.onEvent(new CompleteEvent("file-1"));
        // Read as a coroutine collector sees it.
        UploadState done = (UploadState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(sink.state, cont));
        assertEquals(UploadStatus.Completed, done.status);
        assertEquals("file-1", done.fileId);
        assertEquals(1000, done.sent);
        // Completion deletes the sink's directory, and with nothing left to send, nextStep yields
        // null.
        assertFalse(dir.exists());
        assertNull(sink.nextStep());
    }
}
