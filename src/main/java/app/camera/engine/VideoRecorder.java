/*
 * Encodes video from an input surface, and optionally microphone audio, into a fragmented MP4 that
 * a FragmentedMp4Writer writes to a StreamingUploadSink. The video codec reports on its own
 * handler thread through EncoderCallback, and encoded buffers are copied and queued to a
 * single-thread mux executor. Samples are buffered until tryStartMuxer has the video track config
 * and, when audio is recorded, the audio one, and are then replayed in sorted order. Calls go
 * constructor, start(), stop(); stop waits for the end-of-stream signals and the mux queue before
 * releasing everything, and the first error from any thread is reported once.
 */
package app.camera.engine;

import android.media.AudioRecord;
import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import androidx.media3.muxer.BufferInfo;
import androidx.media3.muxer.FragmentedMp4Muxer;

import app.camera.TaskRunnable;
import app.mp4.FragmentedMp4Writer;
import app.recording.RecordingCallback;
import collections.EmptyList;
import com.bravatro.cloud.core.upload.StreamingUploadSink;
import format.TrackConfig;
import format.TrackConfigBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import metadata.OrientationEntry;
import ordering.SampleComparator;
import results.ErrorLogger;
import kotlin.Result.Failure;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoRecorder {
    public final FragmentedMp4Muxer muxer;
    public final VideoConfig config;
    public final FragmentedMp4Writer muxerSink;
    public final MediaCodec videoEncoder;
    public final Surface inputSurface;
    public final ExecutorService executor;
    public final HandlerThread handlerThread;
    public final EncoderCallback encoderCallback;
    public final AtomicBoolean running;
    /**
     * Counted down when the video encoder emits its end-of-stream buffer; stop() waits up to 3 s
     * on it.
     */
    public final CountDownLatch videoEosLatch;
    public final CountDownLatch audioEosLatch;
    public final RecordingCallback listener;
    public MediaCodec audioEncoder;
    public AudioRecord audioRecord;
    /**
     * Channel count of the working AudioRecord: 2 if stereo opened, otherwise 1.
     */
    public int audioChannels;
    public boolean muxerStarted;
    /**
     * -1 until tryStartMuxer adds the track; writeSample writes audio only once audioTrackId is at
     * least 0.
     */
    public int videoTrackId;
    public int audioTrackId;
    public TrackConfig videoTrackConfig;
    public TrackConfig audioTrackConfig;
    /**
     * Long.MIN_VALUE marks unset: baseTimeUs stays unset until the first video key frame, and the
     * last-written times start there so the first sample of each track passes the strictly-greater
     * check.
     */
    public long baseTimeUs;
    public long lastVideoTimeUs;
    public long lastAudioTimeUs;
    /**
     * Samples that reach writeSample before the muxer starts, replayed in sorted order by
     * tryStartMuxer.
     */
    public final ArrayList pendingSamples;
    /**
     * Nanoseconds added to video sample times, fixed once from the first video sample that reaches
     * writeSample.
     */
    public long videoOffsetNs;
    public boolean videoOffsetSet;
    public volatile boolean failed;

    /**
     * Returns null when construction throws or the record fails to initialize, which lets the
     * constructor fall back from stereo to mono.
     */
    public static AudioRecord createAudioRecord(int channelCount) {
        // 12 is stereo input, 16 mono input.
        int channelMask = channelCount == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        Object audioRecord;
        try {
            // The buffer is four times this minimum but at least 65536 bytes: a minimum of 3840
            // gives 65536, one of 20000 gives 80000, and a negative error result also gives 65536.
            int minBufferSize = AudioRecord.getMinBufferSize(48000, channelMask, AudioFormat.ENCODING_PCM_16BIT);
            // Camcorder source, 48 kHz, 16-bit PCM.
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, 48000, channelMask, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBufferSize * 4, 65536));
            audioRecord = record.getState() == AudioRecord.STATE_INITIALIZED ? record : null;
            // A record that never initialized still holds native resources.
            if (audioRecord == null) {
                record.release();
            }
        } catch (Throwable error) {
            audioRecord = ErrorLogger.createFailure(error);
        }
        return (AudioRecord) (!(audioRecord instanceof Failure) ? audioRecord : null);
    }

    /**
     * Builds the AAC track config from the audio encoder's output format: sample rate and channel
     * count come from the format, bitrate from the config, and csd-0 is the initialization data,
     * or an empty list when the format has none.
     */
    public final TrackConfig buildAudioTrackConfig(MediaFormat mediaFormat) {
        byte[] csd;
        ByteBuffer byteBuffer = mediaFormat.getByteBuffer("csd-0");
        if (byteBuffer != null) {
            ByteBuffer duplicate = byteBuffer.duplicate();
            byte[] bytes = new byte[duplicate.remaining()];
            duplicate.get(bytes);
            csd = bytes;
        } else {
            csd = null;
        }
        TrackConfigBuilder trackConfigBuilder = new TrackConfigBuilder();
        trackConfigBuilder.setMimeType("audio/mp4a-latm");
        trackConfigBuilder.sampleRate = mediaFormat.getInteger("sample-rate");
        trackConfigBuilder.channelCount = mediaFormat.getInteger("channel-count");
        trackConfigBuilder.bitrate = this.config.audioBitrate;
        trackConfigBuilder.initializationData = csd != null ? CollectionsKt.listOf(csd) : EmptyList.INSTANCE;
        return new TrackConfig(trackConfigBuilder);
    }

    /**
     * Only the first failure is logged and reported; after it, writeSample drops every sample. The
     * field is volatile because codec callbacks and the mux thread both read and set it, and it is
     * tested and set under the lock so that only one of them reports.
     */
    public final void onFailure(Throwable error) {
        synchronized (this) {
            if (this.failed) {
                return;
            }
            this.failed = true;
        }
        // Logging and the listener call run outside the lock, after the flag is already set.
        Log.e("VideoRecorder", "recorder failure", error);
        this.listener.g(error);
    }

    /**
     * Handles one encoder output buffer: copies real samples off the codec, converts the
     * timestamp, queues the sample to the mux executor, then returns the buffer to the codec, with
     * any throw going to onFailure. isVideo picks the clock correction and the sync flags, and
     * decides whether end of stream releases videoEosLatch.
     */
    public final void onEncodedOutput(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo bufferInfo, boolean isVideo) {
        try {
            int flags = bufferInfo.flags;
            // Flag 4 marks the end of the stream, flag 2 codec configuration data.
            boolean endOfStream = false;
            if ((flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                endOfStream = true;
            }
            // Config buffers are not written as samples because their data reaches the muxer as
            // csd in the track config; empty buffers are skipped too but still released.
            if ((flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && bufferInfo.size > 0) {
                ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(index);
                Intrinsics.checkNotNull(outputBuffer);
                ((Buffer) outputBuffer).position(bufferInfo.offset);
                ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
                // A direct copy lets the codec buffer be released right away while the sample
                // waits on the mux queue.
                ByteBuffer copy = ByteBuffer.allocateDirect(bufferInfo.size).put(outputBuffer);
                ((Buffer) copy).flip();
                long timeNs = bufferInfo.presentationTimeUs * 1000;
                // Moves sensor timestamps from the elapsed-realtime clock onto the System.nanoTime clock.
                if (isVideo && this.config.sensorTimestampRealtime) {
                    // Example: presentation 15 s, elapsedRealtimeNanos 20 s and nanoTime 8 s give
                    // a 12 s difference, leaving 3 s on the nanoTime clock.
                    timeNs -= SystemClock.elapsedRealtimeNanos() - System.nanoTime();
                }
                // Audio samples are always sync samples; video ones only when the codec marks a key frame.
                int sampleFlags = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) == 0 && isVideo ? 0 : 1;
                // timeNs / 1000 turns the time back into microseconds for the sample.
                this.executor.execute(new TaskRunnable(7, this, new EncodedSample(isVideo, copy, timeNs / 1000, sampleFlags)));
            }
            // Reached for config, empty and end-of-stream buffers as well, so each of them goes
            // back to the codec.
            mediaCodec.releaseOutputBuffer(index, false);
            if (endOfStream && isVideo) {
                // Audio end of stream is not counted here.
                this.videoEosLatch.countDown();
            }
        } catch (Throwable error) {
            onFailure(error);
        }
    }

    /**
     * Starts the video encoder and, with audio, also the audio encoder, the recording and a
     * max-priority "audio" thread; without an AudioRecord it returns after the video encoder and
     * leaves running false.
     */
    public final void start() {
        SystemClock.elapsedRealtime();
        this.videoEncoder.start();
        AudioRecord audioRecord = this.audioRecord;
        if (audioRecord == null) {
            return;
        }
        MediaCodec mediaCodec = this.audioEncoder;
        Intrinsics.checkNotNull(mediaCodec);
        mediaCodec.start();
        audioRecord.startRecording();
        // running is set before the audio thread starts; stop() clears it.
        this.running.set(true);
        Thread thread = new Thread(new app.core.TaskRunnable(this, audioRecord, mediaCodec, 3), "audio");
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
    }

    /**
     * Shuts down in order: ends the video input, clears running, and waits up to 3 s for each
     * end-of-stream latch. It then waits up to 10 s for a task queued on the mux executor before
     * shutting that executor down; with one thread, the task runs after every task queued before
     * it. Timeouts are not checked, so teardown goes on either way.
     */
    public final void stop() throws InterruptedException {
        MediaCodec mediaCodec = this.videoEncoder;
        try {
            mediaCodec.signalEndOfInputStream();
        } catch (Throwable error) {
            ErrorLogger.createFailure(error);
        }
        this.running.set(false);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        this.videoEosLatch.await(3L, timeUnit);
        this.audioEosLatch.await(3L, timeUnit);
        CountDownLatch countDownLatch = new CountDownLatch(1);
        this.executor.execute(new TaskRunnable(6, this, countDownLatch));
        countDownLatch.await(10L, timeUnit);
        this.executor.shutdown();
        // Each stop and release call has its own try, so one that throws does not skip the rest;
        // errors are only turned into Failure values.
        try {
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord != null) {
                audioRecord.stop();
            }
        } catch (Throwable error) {
            ErrorLogger.createFailure(error);
        }
        try {
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord != null) {
                audioRecord.release();
            }
        } catch (Throwable error) {
            ErrorLogger.createFailure(error);
        }
        try {
            MediaCodec audioCodec = this.audioEncoder;
            if (audioCodec != null) {
                audioCodec.stop();
            }
        } catch (Throwable error) {
            ErrorLogger.createFailure(error);
        }
        try {
            MediaCodec audioCodec = this.audioEncoder;
            if (audioCodec != null) {
                audioCodec.release();
            }
        } catch (Throwable error) {
            ErrorLogger.createFailure(error);
        }
        try {
            mediaCodec.stop();
        } catch (Throwable error) {
            ErrorLogger.createFailure(error);
        }
        try {
            mediaCodec.release();
        } catch (Throwable error) {
            ErrorLogger.createFailure(error);
        }
        try {
            this.inputSurface.release();
        } catch (Throwable error) {
            ErrorLogger.createFailure(error);
        }
        // Quit last, after the video codec that posts callbacks to this thread has been released.
        this.handlerThread.quitSafely();
    }

    /**
     * Builds the writer, a muxer with 2000 ms fragments, the mux executor and the "video-enc"
     * callback thread, then configures the video encoder and its input surface and, when
     * requested, audio capture and encoding. If creating or configuring the video encoder fails,
     * the thread and executor are shut down before the rethrow.
     */
    public VideoRecorder(VideoConfig videoConfig, StreamingUploadSink streamingUploadSink, RecordingCallback recordingCallback) throws IOException {
        this.config = videoConfig;
        this.listener = recordingCallback;
        FragmentedMp4Writer fragmentedMp4Writer = new FragmentedMp4Writer(streamingUploadSink);
        this.muxerSink = fragmentedMp4Writer;
        FragmentedMp4Muxer builtMuxer = new FragmentedMp4Muxer.Builder(fragmentedMp4Writer).setFragmentDurationMs(2000L).build();
        Intrinsics.checkNotNullExpressionValue(builtMuxer, "build(...)");
        this.muxer = builtMuxer;
        this.executor = Executors.newSingleThreadExecutor(new MuxThreadFactory());
        HandlerThread handlerThread = new HandlerThread("video-enc");
        handlerThread.start();
        this.handlerThread = handlerThread;
        this.encoderCallback = new EncoderCallback(this);
        this.running = new AtomicBoolean(false);
        this.audioChannels = 2;
        this.videoTrackId = -1;
        this.audioTrackId = -1;
        this.baseTimeUs = Long.MIN_VALUE;
        this.lastVideoTimeUs = Long.MIN_VALUE;
        this.lastAudioTimeUs = Long.MIN_VALUE;
        this.pendingSamples = new ArrayList();
        this.videoEosLatch = new CountDownLatch(1);
        this.audioEosLatch = new CountDownLatch(1);
        String mime = videoConfig.mime;
        MediaFormat createVideoFormat = MediaFormat.createVideoFormat(mime, videoConfig.width, videoConfig.height);
        // Surface input color format.
        createVideoFormat.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        createVideoFormat.setInteger("bitrate", videoConfig.bitrate);
        createVideoFormat.setInteger("frame-rate", videoConfig.fps);
        // One key frame per second and no B-frames; writeSample drops any video sample whose time
        // is not above the last one written.
        createVideoFormat.setInteger("i-frame-interval", 1);
        createVideoFormat.setInteger("max-bframes", 0);
        createVideoFormat.setInteger("priority", 0);
        createVideoFormat.setInteger("bitrate-mode", MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
        MediaCodec encoder;
        try {
            encoder = MediaCodec.createEncoderByType(mime);
            Intrinsics.checkNotNull(encoder);
        } catch (Throwable failure) {
            // Without this, the handler thread and executor started above would stay alive after
            // the throw.
            this.handlerThread.quitSafely();
            this.executor.shutdown();
            throw failure;
        }
        this.videoEncoder = encoder;
        encoder.setCallback(this.encoderCallback, new Handler(handlerThread.getLooper()));
        try {
            this.videoEncoder.configure(createVideoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (Exception ignored) {
            // Retry without the keys some encoders reject.
            createVideoFormat.removeKey("bitrate-mode");
            createVideoFormat.removeKey("priority");
            try {
                // reset() returns the codec to its uninitialized state, so the callback is set
                // again before configuring.
                this.videoEncoder.reset();
                this.videoEncoder.setCallback(this.encoderCallback, new Handler(handlerThread.getLooper()));
                this.videoEncoder.configure(createVideoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            } catch (Throwable error) {
                this.videoEncoder.release();
                this.handlerThread.quitSafely();
                this.executor.shutdown();
                throw error;
            }
        }
        // MediaCodec requires the input surface to be created after configure and before start().
        Surface createInputSurface = this.videoEncoder.createInputSurface();
        Intrinsics.checkNotNullExpressionValue(createInputSurface, "createInputSurface(...)");
        this.inputSurface = createInputSurface;
        // Tries stereo, then mono. With neither, or with audio off, the audio latch is released at
        // once so stop() does not wait 3 s for it, and the muxer starts with video only.
        if (videoConfig.audio) {
            AudioRecord createAudioRecord = createAudioRecord(2);
            if (createAudioRecord != null) {
                this.audioChannels = 2;
            } else {
                createAudioRecord = createAudioRecord(1);
                if (createAudioRecord != null) {
                    this.audioChannels = 1;
                }
            }
            if (createAudioRecord == null) {
                Log.w("VideoRecorder", "no audio");
                this.audioEosLatch.countDown();
                return;
            }
            this.audioRecord = createAudioRecord;
            // The AAC format matches the 48 kHz AudioRecord and its channel count.
            MediaFormat createAudioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", 48000, this.audioChannels);
            createAudioFormat.setInteger("aac-profile", MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            createAudioFormat.setInteger("bitrate", videoConfig.audioBitrate);
            createAudioFormat.setInteger("max-input-size", 16384);
            MediaCodec audioCodec = MediaCodec.createEncoderByType("audio/mp4a-latm");
            audioCodec.configure(createAudioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            this.audioEncoder = audioCodec;
        } else {
            // No audio thread will count it down, so stop() must not wait for it.
            this.audioEosLatch.countDown();
        }
    }

    /**
     * Starts the muxer once: it needs the video track config and, when an AudioRecord exists, the
     * audio one; otherwise it returns and waits for the next call. Video is added first, then
     * audio if present, then orientation metadata when nonzero.
     */
    public final void tryStartMuxer() {
        TrackConfig trackConfig;
        if (!this.muxerStarted && (trackConfig = this.videoTrackConfig) != null && (this.audioRecord == null || this.audioTrackConfig != null)) {
            FragmentedMp4Muxer muxer = this.muxer;
            this.videoTrackId = muxer.addTrack(trackConfig);
            TrackConfig audioConfig = this.audioTrackConfig;
            if (audioConfig != null) {
                this.audioTrackId = muxer.addTrack(audioConfig);
            }
            int orientation = this.config.orientationDegrees;
            if (orientation != 0) {
                muxer.addMetadataEntry(new OrientationEntry(orientation));
            }
            // Set before draining so writeSample writes the replayed samples instead of buffering
            // them again.
            this.muxerStarted = true;
            // Sorted by SampleComparator(2) into a new list, so clearing pendingSamples does not
            // affect the replay.
            Iterable sorted = CollectionsKt.sortedWith(this.pendingSamples, new SampleComparator(2));
            this.pendingSamples.clear();
            Iterator it = sorted.iterator();
            while (it.hasNext()) {
                writeSample((EncodedSample) it.next());
            }
        }
    }

    /**
     * Writes one encoded sample, or buffers it until the muxer starts. Times become relative to
     * the first video key frame, and each track keeps only strictly increasing times; samples
     * before the base or not after the track's last written time are dropped silently.
     */
    public final void writeSample(EncodedSample encodedSample) {
        if (this.failed) {
            return;
        }
        if (encodedSample.isVideo && !this.videoOffsetSet) {
            // Computed on the first video sample to arrive here, even if that sample is only
            // buffered. Example: now 5,000,000 µs and sample 1,000,000 µs differ by 4 s, more than
            // 2 s, so videoOffsetNs becomes 4,000,000,000 and later video times gain 4,000,000 µs.
            long nanoTime = System.nanoTime() / 1000;
            // The offset is only applied when the clocks differ by more than two seconds.
            this.videoOffsetNs = Math.abs(nanoTime - encodedSample.timeUs) > 2000000 ? (nanoTime - encodedSample.timeUs) * 1000 : 0L;
            this.videoOffsetSet = true;
        }
        if (!this.muxerStarted) {
            this.pendingSamples.add(encodedSample);
            return;
        }
        long offsetUs = 0;
        boolean isVideo = encodedSample.isVideo;
        if (isVideo) {
            // Audio samples get no offset.
            offsetUs = this.videoOffsetNs / 1000;
        }
        long timeUs = encodedSample.timeUs + offsetUs;
        // The timeline starts at the first video key frame.
        if (this.baseTimeUs == Long.MIN_VALUE) {
            if (isVideo && (encodedSample.flags & 1) != 0) {
                this.baseTimeUs = timeUs;
            } else {
                // Anything before the first video key frame, audio included, is dropped.
                return;
            }
        }
        long relativeUs = timeUs - this.baseTimeUs;
        // Samples timed before the base, such as audio captured just ahead of the first key frame,
        // are dropped.
        if (relativeUs < 0) {
            return;
        }
        try {
            boolean sampleIsVideo = encodedSample.isVideo;
            if (sampleIsVideo) {
                // A duplicate or backwards time is skipped without writing.
                if (relativeUs > this.lastVideoTimeUs) {
                    this.lastVideoTimeUs = relativeUs;
                    FragmentedMp4Muxer fragmentedMp4Muxer = this.muxer;
                    int trackId = this.videoTrackId;
                    ByteBuffer byteBuffer = encodedSample.data;
                    fragmentedMp4Muxer.writeSampleData(trackId, byteBuffer, new BufferInfo(relativeUs, byteBuffer.remaining(), encodedSample.flags));
                }
            } else if (this.audioTrackId >= 0 && relativeUs > this.lastAudioTimeUs) {
                this.lastAudioTimeUs = relativeUs;
                FragmentedMp4Muxer audioMuxer = this.muxer;
                ByteBuffer audioBuffer = encodedSample.data;
                audioMuxer.writeSampleData(this.audioTrackId, audioBuffer, new BufferInfo(relativeUs, audioBuffer.remaining(), encodedSample.flags));
            }
        } catch (Throwable error) {
            // After this, failed is set and every later call returns at once.
            onFailure(error);
        }
    }
}
