/*
 * Forwards the video encoder's asynchronous MediaCodec callbacks to a VideoRecorder: errors go to
 * onFailure, and each output buffer goes to onEncodedOutput marked as video. A format change
 * becomes the video TrackConfig, built from the new format's size and csd buffers plus the
 * config's fps and bitrate. It is handed to the recorder's mux executor as a RecorderTask with
 * mode 1, so the track is stored and the muxer start is tried on that thread. Input buffers need
 * no handling because the recorder feeds the encoder through an input surface.
 */
package app.camera.engine;

import android.media.MediaCodec;
import android.media.MediaFormat;

import format.TrackConfig;
import format.TrackConfigBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class EncoderCallback extends MediaCodec.Callback {
    public final VideoRecorder recorder;

    public EncoderCallback(VideoRecorder videoRecorder) {
        super();
        this.recorder = videoRecorder;
    }

    public final void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        Intrinsics.checkNotNullParameter(mediaCodec, "codec");
        Intrinsics.checkNotNullParameter(codecException, "e");
        this.recorder.onFailure(codecException);
    }

    public final void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
        Intrinsics.checkNotNullParameter(mediaCodec, "codec");
    }

    public final void onOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo bufferInfo) {
        Intrinsics.checkNotNullParameter(mediaCodec, "codec");
        Intrinsics.checkNotNullParameter(bufferInfo, "info");
        this.recorder.onEncodedOutput(mediaCodec, index, bufferInfo, true);
    }

    public final void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        Intrinsics.checkNotNullParameter(mediaCodec, "codec");
        Intrinsics.checkNotNullParameter(mediaFormat, "format");
        VideoRecorder videoRecorder = this.recorder;
        VideoConfig config = videoRecorder.config;
        ArrayList initData = new ArrayList();
        ByteBuffer csd0Buffer = mediaFormat.getByteBuffer("csd-0");
        if (csd0Buffer != null) {
            // Copying from a duplicate leaves the format's own buffer position untouched; csd-0
            // goes into the list before csd-1.
            ByteBuffer duplicate = csd0Buffer.duplicate();
            byte[] csd0 = new byte[duplicate.remaining()];
            duplicate.get(csd0);
            initData.add(csd0);
        }
        ByteBuffer csd1Buffer = mediaFormat.getByteBuffer("csd-1");
        if (csd1Buffer != null) {
            ByteBuffer duplicate1 = csd1Buffer.duplicate();
            byte[] csd1 = new byte[duplicate1.remaining()];
            duplicate1.get(csd1);
            initData.add(csd1);
        }
        String mimeType = "video/avc";
        // Any mime other than video/hevc is labelled video/avc for the muxer.
        boolean isHevc = config.mime.equals("video/hevc");
        if (isHevc) {
            mimeType = "video/hevc";
        }
        TrackConfigBuilder trackConfigBuilder = new TrackConfigBuilder();
        trackConfigBuilder.setMimeType(mimeType);
        trackConfigBuilder.width = mediaFormat.getInteger("width");
        trackConfigBuilder.height = mediaFormat.getInteger("height");
        trackConfigBuilder.frameRate = config.fps;
        trackConfigBuilder.bitrate = config.bitrate;
        trackConfigBuilder.initializationData = initData;
        TrackConfig trackConfig = new TrackConfig(trackConfigBuilder);
        videoRecorder.executor.execute(new RecorderTask(videoRecorder, trackConfig, 1));
    }
}
