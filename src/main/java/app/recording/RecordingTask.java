/*
 * A Runnable with three jobs chosen by kind. Kind 0 starts a recording: it resolves a preview mode
 * and codec, opens a streaming upload with metadata, builds and starts a VideoRecorder, and posts
 * it to the camera engine's background handler, then hands the outcome to RecordingStartHandler
 * whether it succeeded or failed. Kind 1 runs a block, with optional tracing, and reports success
 * or the throwable to both a D_2 and an i_2. Any other kind measures text inside a nested Z.b_2
 * snapshot under a trace section. The five Object fields are cast per kind, so the constructor
 * arguments must match the kind used.
 */
package app.recording;

import app.core.TaskRunnable;
import app.camera.engine.CameraEngine;
import app.camera.engine.PreviewConfig;
import app.camera.engine.VideoConfig;
import app.camera.engine.VideoRecorder;
import app.camera.settings.CameraSettings;
import app.camera.settings.VideoCodec;
import services.AppServices;
import app.res.Strings;

import android.os.Build;
import android.os.Trace;

import androidx.lifecycle.D_2;

import b1.i_2;

import com.bravatro.cloud.core.upload.StreamingUploadSink;
import com.bravatro.cloud.core.upload.UploadMeta;
import com.bravatro.cloudcamera.R;
import com.bravatro.cloudcamera.service.RecordingService;

import i3.v_2;

import java.io.Serializable;
import java.util.Map;

import S1.A_2;
import S1.k_2;
import S1.z_2;

import U2.j_2;

import V2.B_2;

import W0.m_2;

public final class RecordingTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1, or any other value.
     */
    public final int kind;
    public final Object listener;
    public final String tag;
    public final Object target;
    public final Object sink;
    public final Object source;

    /**
     * The general constructor. For kind 0, target is the RecordingService, source the
     * CameraSettings, sink the local id String, and listener a v_2 whose e field receives the
     * upload sink.
     */
    public RecordingTask(Object target, Object source, String tag, Object sink, Object listener, int i) {
        this.kind = i;
        this.target = target;
        this.source = source;
        this.tag = tag;
        this.sink = sink;
        this.listener = listener;
    }

    /**
     * Fixes kind to 1. In run, the launcher only passes through a getClass call, while block,
     * liveState and future carry the work and its outcome.
     */
    public RecordingTask(k_2 launcher, String tag, h3.a_2 block, D_2 liveState, i_2 future) {
        this.kind = 1;
        this.target = launcher;
        this.tag = tag;
        this.source = block;
        this.sink = liveState;
        this.listener = future;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                RecordingService recordingService = (RecordingService) this.target;
                CameraSettings cameraSettings = (CameraSettings) this.source;
                String localId = (String) this.sink;
                v_2 sessionRef = (v_2) this.listener;
                Serializable result;
                // Any throwable from here until the recorder is posted becomes a failure result,
                // so RecordingStartHandler runs on both success and failure.
                try {
                    String mimeType = cameraSettings.codec.mimeType;
                    CameraEngine engine = AppServices.get().getCameraEngine();
                    // Looks up a mode for the requested width, height and fps using the settings'
                    // codec MIME type. If none is found, the start fails with the
                    // no_supported_mode message.
                    PreviewConfig previewConfig = engine.getPreviewConfig(cameraSettings.resolution.width, cameraSettings.resolution.height, cameraSettings.fps, mimeType);
                    if (previewConfig == null) {
                        throw new IllegalStateException(Strings.get(R.string.no_supported_mode));
                    }
                    int height = previewConfig.height;
                    int width = previewConfig.width;
                    // When h_2.J rejects the mode's width, height, frame rate and MIME type, the
                    // type drops to "video/avc". The codec enum and the VideoConfig below both use
                    // the adjusted type.
                    if (!com.google.android.gms.internal.auth.h_2.J(width, height, previewConfig.frameRate, mimeType)) {
                        mimeType = "video/avc";
                    }
                    // Any MIME type other than "video/hevc" maps to AVC.
                    VideoCodec codec = mimeType.equals("video/hevc") ? VideoCodec.HEVC : VideoCodec.AVC;
                    // The bitrate is estimated for the preview mode's size, not the requested
                    // resolution, on a settings copy called with the preview frame rate and the
                    // resolved codec.
                    int bitrate = CameraSettings.copy(cameraSettings, null, previewConfig.frameRate, codec, false, false, null, null, null, null, null, false, 0, null, false, 16377).estimateBitrate(width, height);
                    Object uploadMetaCompanion = UploadMeta.Companion;
                    String folderId = cameraSettings.albumId;
                    if (folderId == null) {
                        folderId = cameraSettings.rootFolderId;
                    }
                    // The folder is albumId, else rootFolderId, else an empty string, so
                    // UploadMeta never receives a null folder.
                    String folder = folderId == null ? "" : folderId;
                    String model = Build.MODEL;
                    i3.k_2.d(model, "MODEL");
                    // Upload metadata: the capture time in epoch milliseconds taken now, the
                    // device model passed through q3.i_2.l0, fixed source and seekIndex values,
                    // and the preview's width and height as strings.
                    j_2[] pairs = new j_2[] {
                            new j_2("captureTime", String.valueOf(System.currentTimeMillis())),
                            new j_2("device", q3.i_2.l0(60, model)),
                            new j_2("source", "android-camera"),
                            new j_2("seekIndex", "mfra"),
                            new j_2("width", String.valueOf(width)),
                            new j_2("height", String.valueOf(height))
                    };
                    Map map = B_2.M(pairs);
                    UploadMeta uploadMeta = new UploadMeta(this.tag, "video/mp4", folder, map);
                    // The upload is opened before any encoder exists, under the same local id that
                    // is later passed to RecordingStartHandler.
                    StreamingUploadSink uploadSink = AppServices.get().getUploads().startUpload(uploadMeta, localId);
                    // Stored before the recorder is built, so the failure path in
                    // RecordingStartHandler can close this sink.
                    sessionRef.e = uploadSink;
                    RecordingCallback callback = new RecordingCallback(recordingService, 1);
                    // Width, height and rotation come from the preview mode. 192000 fills the
                    // audioBitrate slot and false fills the sensorTimestampRealtime slot.
                    VideoConfig videoConfig = new VideoConfig(previewConfig.width, previewConfig.height, previewConfig.frameRate, bitrate, mimeType, previewConfig.rotation, cameraSettings.audio, 192000, false);
                    VideoRecorder videoRecorder;
                    try {
                        videoRecorder = new VideoRecorder(videoConfig, uploadSink, callback);
                    } catch (Throwable th) {
                        // Only non-AVC types get a second attempt. An AVC failure, including one
                        // after the earlier switch to AVC, goes straight to the outer catch.
                        if (mimeType.equals("video/avc")) {
                            throw th;
                        }
                        // Fall back to AVC at twice the bitrate when the chosen encoder can't be set up
                        VideoConfig fallbackConfig = new VideoConfig(videoConfig.width, videoConfig.height, videoConfig.fps, bitrate * 2, "video/avc", videoConfig.orientationDegrees, videoConfig.audio, videoConfig.audioBitrate, videoConfig.sensorTimestampRealtime);
                        videoRecorder = new VideoRecorder(fallbackConfig, uploadSink, callback);
                    }
                    // start has returned before the recorder is handed to the posted TaskRunnable.
                    videoRecorder.start();
                    CameraEngine engine2 = AppServices.get().getCameraEngine();
                    // On success, the value returned by post is what reaches RecordingStartHandler.
                    result = engine2.backgroundHandler.post(new TaskRunnable(engine2, videoRecorder, previewConfig, 1));
                } catch (Throwable th) {
                    result = U2.a_2.b(th);
                }
                // Reached on both paths, so RecordingStartHandler gets either the post result or
                // the value U2.a_2.b built from the throwable, together with the local id and
                // sessionRef.
                t3.u_2.u(recordingService.scope, null, null, new RecordingStartHandler(result, localId, sessionRef, recordingService, null), 3);
                return;
            }
            case 1: {
                k_2 launcher = (k_2) this.target;
                h3.a_2 block = (h3.a_2) this.source;
                D_2 liveState = (D_2) this.sink;
                i_2 future = (i_2) this.listener;
                // Throws NullPointerException here if the launcher is null, before any work runs.
                launcher.getClass();
                // The tracing flag is read once, so beginning and ending the trace section stay
                // paired.
                boolean tracing = Q1.a_2.a();
                try {
                    if (tracing) {
                        String label = this.tag;
                        i3.k_2.e(label, "label");
                        Trace.beginSection(b2.f_2.G(label));
                    }
                    try {
                        // On success, the same k_2.c value goes to both liveState and future. On a
                        // throwable, liveState gets a z_2 holding it and future.b gets the
                        // throwable, and the block's throwable is not rethrown.
                        block.a();
                        A_2 success = k_2.c;
                        liveState.g(success);
                        future.a(success);
                    } catch (Throwable th) {
                        liveState.g(new z_2(th));
                        future.b(th);
                    }
                } finally {
                    // Ends the section even if reporting throws.
                    if (tracing) {
                        Trace.endSection();
                    }
                }
                return;
            }
            default: {
                K0.S_2 textStyle = (K0.S_2) this.target;
                m_2 layoutDirection = (m_2) this.source;
                String text = this.tag;
                W0.c_2 density = (W0.c_2) this.sink;
                O0.d_2 fontResolver = (O0.d_2) this.listener;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    Z.f_2 current = Z.o_2.k();
                    // Only a current Z.b_2 whose C(null, null) returns non-null is accepted.
                    // Otherwise run fails with the read-only snapshot message.
                    Z.b_2 mutableParent = current instanceof Z.b_2 ? (Z.b_2) current : null;
                    Z.b_2 snapshot;
                    if (mutableParent == null || (snapshot = mutableParent.C(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // The value returned by j is kept so that Z.f_2.q can restore it after
                        // measuring, whether or not measuring throws.
                        Z.f_2 previous = snapshot.j();
                        try {
                            V2.u_2 empty = V2.u_2.e;
                            // Builds an S0.d_2 from the text, the style combined with the layout
                            // direction by K0.H_2.h, the V2.u_2.e value twice, the font resolver
                            // and the density, then calls c on it. The result is discarded.
                            new S0.d_2(text, K0.H_2.h(textStyle, layoutDirection), empty, empty, fontResolver, density).c();
                        } finally {
                            Z.f_2.q(previous);
                        }
                    } catch (Throwable th) {
                        // On failure, snapshot.c is still called before the throwable propagates,
                        // and the w().d() step is skipped.
                        try {
                            throw th;
                        } finally {
                            snapshot.c();
                        }
                    }
                    // Runs only on success: w().d() is called before c, and the trace section ends
                    // in the outer finally.
                    snapshot.w().d();
                    snapshot.c();
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
