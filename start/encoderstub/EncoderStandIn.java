// Stand-in (start/): the hardware encoders and the microphone under Robolectric, made from
// stubs/encoderstub/EncoderDevice. install() registers AVC, HEVC and AAC encoders with ShadowMediaCodec and
// ShadowMediaCodecList; the nested shadows (list SHADOWS in @Config(shadows = ...) or the runner's config) give a
// surface-input encoder its input surface, which yields one frame per frame interval from start() until
// signalEndOfInputStream() (Robolectric's EGL draws nothing, so frames are timed, not counted), and give
// AudioRecord a real-time PCM source with timestamps. failVideo() makes the running video encoders report an error.
package encoderstub;

import android.graphics.SurfaceTexture;
import android.media.AudioRecord;
import android.media.AudioTimestamp;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Static setup plus two shadows that share the running list; Codec behaves as Robolectric's codec
 * until createInputSurface is called, and Mic supplies AudioRecord's native start, stop, read and
 * timestamp calls.
 */
public final class EncoderStandIn {
    /** The shadows to name in @Config(shadows = ...). */
    public static final Class<?>[] SHADOWS = {Codec.class, Mic.class};

    /**
     * Surface-fed codecs whose frame thread is live: added in native_start and removed in halt.
     * Every access locks the list itself, because the test thread, the codec's caller and the
     * frame threads all reach it.
     */
    static final List<Codec> running = new ArrayList<>();

    private EncoderStandIn() {
    }

    /** Registers the encoders; call once per test (Robolectric resets the codec lists between tests). */
    public static void install() {
        // A 64 KiB pass-through that copies each input buffer to its output, shared by AVC and
        // HEVC. It only serves encoders fed through buffers, since Codec bypasses Robolectric's
        // buffers once an input surface exists.
        ShadowMediaCodec.CodecConfig video = new ShadowMediaCodec.CodecConfig(1 << 16, 1 << 16, (in, out) -> out.put(in));
        ShadowMediaCodec.addEncoder("video/avc", video);
        ShadowMediaCodec.addEncoder("video/hevc", video);
        // AAC takes 16384-byte input buffers and gives 4096-byte outputs, with EncoderDevice doing
        // the encoding.
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(16384, 4096, new ShadowMediaCodec.CodecConfig.Codec() {
            @Override
            public void process(ByteBuffer in, ByteBuffer out) {
                EncoderDevice.encodeAudio(in, out);
            }

            // The configured format must carry the sample rate and channel count, because both are
            // read with getInteger.
            @Override
            public void onConfigured(MediaFormat format, Surface surface, android.media.MediaCrypto crypto, int flags) {
                // The output format reported first by dequeueOutputBuffer carries the AudioSpecificConfig.
                format.setByteBuffer("csd-0", ByteBuffer.wrap(EncoderDevice.audioSpecificConfig(
                        format.getInteger(MediaFormat.KEY_SAMPLE_RATE), format.getInteger(MediaFormat.KEY_CHANNEL_COUNT))));
            }
        }));
        // Only the video entries get a profile and level; the zeros passed for AAC are never used
        // by info.
        ShadowMediaCodecList.addCodec(info("c2.standin.avc.encoder", "video/avc",
                MediaCodecInfo.CodecProfileLevel.AVCProfileHigh, MediaCodecInfo.CodecProfileLevel.AVCLevel52));
        ShadowMediaCodecList.addCodec(info("c2.standin.hevc.encoder", "video/hevc",
                MediaCodecInfo.CodecProfileLevel.HEVCProfileMain, MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel52));
        ShadowMediaCodecList.addCodec(info("c2.standin.aac.encoder", "audio/mp4a-latm", 0, 0));
    }

    /** Makes every running video encoder report a CodecException with this message. */
    public static void failVideo(String message) {
        synchronized (running) {
            for (Codec codec : running) {
                // Callback code 3 is MediaCodec's error callback, so the exception reaches the
                // app's MediaCodec.Callback.onError. Only surface-fed codecs that have started and
                // not halted are in running; other codecs get nothing.
                codec.post(3, 0, ReflectionHelpers.callConstructor(MediaCodec.CodecException.class,
                        ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0), ClassParameter.from(String.class, message)));
            }
        }
    }

    /**
     * Builds a hardware-accelerated encoder entry. For a video mime it advertises a 4096 by 4096
     * format, the single profile and level pair, and COLOR_FormatSurface as its only colour
     * format.
     */
    public static MediaCodecInfo info(String name, String mime, int profile, int level) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, mime);
        MediaCodecInfoBuilder.CodecCapabilitiesBuilder caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(format).setIsEncoder(true);
        if (mime.startsWith("video/")) {
            format.setInteger(MediaFormat.KEY_WIDTH, 4096);
            format.setInteger(MediaFormat.KEY_HEIGHT, 4096);
            MediaCodecInfo.CodecProfileLevel profileLevel = new MediaCodecInfo.CodecProfileLevel();
            profileLevel.profile = profile;
            profileLevel.level = level;
            caps.setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {profileLevel})
                    .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface});
        }
        return MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(true).setIsHardwareAccelerated(true)
                .setCapabilities(caps.build()).build();
    }

    /** MediaCodec: Robolectric's codec, plus the input surface of a video encoder. */
    @Implements(MediaCodec.class)
    public static class Codec extends ShadowMediaCodec {
        /**
         * Four output slots; each index cycles from free, to the app through callback 2, and back
         * through releaseOutputBuffer.
         */
        private static final int BUFFERS = 4;

        @RealObject private MediaCodec codec;
        /**
         * Non-null switches this shadow to the frame-thread path in native_start, getBuffer and
         * releaseOutputBuffer. It is cleared only by native_reset.
         */
        private Surface inputSurface;
        private final ByteBuffer[] outputs = new ByteBuffer[BUFFERS];
        /**
         * Indices the app has handed back and the frame thread may fill. When it is empty, frames
         * are skipped rather than waited for.
         */
        private final LinkedBlockingQueue<Integer> free = new LinkedBlockingQueue<>();
        /**
         * Written by the caller's thread and read by the frame thread, hence volatile.
         */
        private volatile boolean endOfInput;
        /**
         * The current frame thread. produce keeps looping only while this still points at it, so
         * halt, which sets it to null, or a later start, which replaces it, ends the old loop.
         */
        private volatile Thread frames;

        @Implementation
        protected Surface createInputSurface() {
            // Creating this surface is what marks the codec as surface-fed; nothing drawn on it is
            // ever read.
            inputSurface = new Surface(new SurfaceTexture(0));
            return inputSurface;
        }

        @Implementation
        protected void signalEndOfInputStream() {
            // produce sees the flag on its next turn, at most about 20 ms later, then posts the
            // end-of-stream buffer.
            endOfInput = true;
        }

        @Override
        @Implementation
        protected void native_start() {
            // Without an input surface, the audio encoder and buffer-fed video use Robolectric's
            // own codec.
            if (inputSurface == null) {
                super.native_start();
                return;
            }
            // Width and height must be in the configured format. A missing frame rate means 30,
            // and the key-frame interval is at least 1 second. At 30 fps with an interval of 2,
            // gop is 60, so key frames fall at frames 0, 60 and 120.
            MediaFormat input = getInputFormat();
            String mime = input.getString(MediaFormat.KEY_MIME);
            int width = input.getInteger(MediaFormat.KEY_WIDTH);
            int height = input.getInteger(MediaFormat.KEY_HEIGHT);
            int fps = input.containsKey(MediaFormat.KEY_FRAME_RATE) ? input.getInteger(MediaFormat.KEY_FRAME_RATE) : 30;
            int keyInterval = input.containsKey(MediaFormat.KEY_I_FRAME_INTERVAL) ? Math.max(1, input.getInteger(MediaFormat.KEY_I_FRAME_INTERVAL)) : 1;
            byte[][] csd = EncoderDevice.videoCodecConfig(mime, width, height);
            // A plain map, not a MediaFormat: for callback 4, output format changed, MediaCodec
            // builds the MediaFormat from this map. It is posted before the thread starts, so it
            // arrives ahead of any output buffer. csd-1 is present only when two config arrays
            // come back.
            HashMap<String, Object> format = new HashMap<>();
            format.put(MediaFormat.KEY_MIME, mime);
            format.put(MediaFormat.KEY_WIDTH, width);
            format.put(MediaFormat.KEY_HEIGHT, height);
            format.put("csd-0", ByteBuffer.wrap(csd[0]));
            if (csd.length > 1) {
                format.put("csd-1", ByteBuffer.wrap(csd[1]));
            }
            // Each start gets fresh buffers and a full free queue; clear drops indices left from
            // an earlier run.
            free.clear();
            for (int i = 0; i < BUFFERS; i++) {
                outputs[i] = ByteBuffer.allocateDirect(1 << 16);
                free.add(i);
            }
            // Reset so that a start after stop or reset produces frames again.
            endOfInput = false;
            post(4, 0, format);
            synchronized (running) {
                running.add(this);
            }
            Thread thread = new Thread(() -> produce(mime, fps, fps * keyInterval), "encoder-standin");
            // Daemon, so a codec that is never stopped cannot keep the test JVM alive.
            thread.setDaemon(true);
            // Stored before start so the loop condition in produce is already true when the thread
            // first checks it. Set afterwards, the thread could exit at once.
            frames = thread;
            thread.start();
        }

        /** One frame per interval while the surface is fed; after the end of input, the end-of-stream buffer. */
        private void produce(String mime, int fps, int gop) {
            // Frame period in nanoseconds; 30 fps gives 33,333,333. max(1, fps) keeps a zero rate
            // from dividing by zero.
            long interval = 1_000_000_000L / Math.max(1, fps);
            // Each frame is due at start + n * interval, counted from the start and not from the
            // previous frame, so sleep overshoot never adds up to drift.
            long start = System.nanoTime();
            long n = 0;
            // Gives the end-of-stream buffer a timestamp even when no frame was produced.
            long lastUs = start / 1000;
            try {
                while (frames == Thread.currentThread()) {
                    if (endOfInput) {
                        // Waits up to a second for the app to release a buffer. If none comes
                        // back, the thread ends without posting end of stream.
                        Integer index = free.poll(1, TimeUnit.SECONDS);
                        if (index != null) {
                            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                            info.set(0, 0, lastUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            outputs[index].clear().limit(0);
                            // Callback code 2 is output buffer available: the index plus its
                            // BufferInfo.
                            post(2, index, info);
                        }
                        return;
                    }
                    long due = start + n * interval;
                    long wait = due - System.nanoTime();
                    if (wait > 0) {
                        // Sleeps at most 20 ms so that end of input and halt are noticed quickly.
                        // The extra millisecond rounds up, so a 5.5 ms wait sleeps 6 ms instead of
                        // spinning.
                        Thread.sleep(Math.min(wait / 1_000_000 + 1, 20));
                        continue;
                    }
                    // A non-blocking poll: with all four buffers held by the app, this frame is
                    // dropped, but n still advances, so later timestamps keep the real schedule.
                    Integer index = free.poll();
                    if (index != null) {
                        // The timestamp is the due time in microseconds on the System.nanoTime
                        // scale, not the moment the frame was produced. Mic stamps audio on the
                        // same clock.
                        lastUs = due / 1000;
                        // Key frames are counted on n, which includes dropped frames, so they keep
                        // a fixed cadence.
                        boolean key = n % gop == 0;
                        byte[] data = EncoderDevice.videoFrame(mime, n, lastUs, key);
                        ByteBuffer out = outputs[index];
                        out.clear();
                        out.put(data).flip();
                        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                        info.set(0, data.length, lastUs, key ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                        post(2, index, info);
                    }
                    n++;
                }
            } catch (InterruptedException stopped) {
                // halt's interrupt lands here during a sleep or poll. The flag is restored and the
                // thread ends.
                Thread.currentThread().interrupt();
            }
        }

        /**
         * Calls MediaCodec's private postEventFromNative with event 1 (a callback), the callback
         * code, the buffer index and the payload. The codes used here are 2 for output, 3 for
         * error and 4 for format change.
         */
        void post(int callback, int index, Object value) {
            ReflectionHelpers.callInstanceMethod(MediaCodec.class, codec, "postEventFromNative",
                    ClassParameter.from(int.class, 1), ClassParameter.from(int.class, callback),
                    ClassParameter.from(int.class, index), ClassParameter.from(Object.class, value));
        }

        /**
         * Clearing frames before the interrupt means the loop stops even if the thread is not
         * asleep. A second call, for example stop then release, finds null and its list removal
         * does nothing.
         */
        private void halt() {
            Thread thread = frames;
            frames = null;
            if (thread != null) {
                thread.interrupt();
            }
            synchronized (running) {
                running.remove(this);
            }
        }

        @Override
        @Implementation
        protected ByteBuffer getBuffer(boolean input, int index) {
            if (inputSurface != null && !input) {
                // Output buffers come from the slots; an index outside 0 to 3 gives null. Input
                // buffers still go to Robolectric.
                return index >= 0 && index < BUFFERS ? outputs[index] : null;
            }
            return super.getBuffer(input, index);
        }

        @Override
        @Implementation
        protected void releaseOutputBuffer(int index, boolean render) {
            if (inputSurface != null) {
                // render is ignored; releasing only makes the slot available for the next frame.
                free.add(index);
                return;
            }
            super.releaseOutputBuffer(index, render);
        }

        @Implementation
        protected void native_stop() {
            halt();
        }

        @Implementation
        protected void native_release() {
            halt();
        }

        @Implementation
        protected void native_reset() {
            halt();
            // After a reset the codec is buffer-fed again unless createInputSurface is called
            // anew.
            inputSurface = null;
        }
    }

    /** AudioRecord: a 440 Hz tone delivered at the real rate, with AudioTimestamps on System.nanoTime. */
    @Implements(AudioRecord.class)
    public static class Mic {
        @RealObject private AudioRecord record;
        /**
         * -1 means not recording. Volatile because stop can come from a different thread than
         * read.
         */
        private volatile long startNs = -1;
        /**
         * Frames delivered since start; both read pacing and timestamps derive from it.
         */
        private long position;

        @Implementation
        protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
            // A fixed size, whatever rate, channel count or encoding is asked for.
            return 3840;
        }

        @Implementation
        protected int native_start(int syncEvent, int sessionId) {
            startNs = System.nanoTime();
            // A restart begins the clock and the frame count again from zero.
            position = 0;
            return AudioRecord.SUCCESS;
        }

        @Implementation
        protected void native_stop() {
            startNs = -1;
        }

        @Implementation
        protected int native_read_in_direct_buffer(Object buffer, int sizeInBytes, boolean isBlocking) {
            long begin = startNs;
            if (begin < 0) {
                // Reading before start or after stop fails, as native_get_timestamp does below.
                return AudioRecord.ERROR_INVALID_OPERATION;
            }
            int channels = record.getChannelCount();
            int rate = record.getSampleRate();
            // Assumes 16-bit PCM. 3840 bytes of stereo gives 960 frames, and leftover bytes that
            // do not fill a frame are ignored.
            int frames = sizeInBytes / (2 * channels);
            // The read returns once the wall clock reaches the moment its last frame would have
            // been captured: 960 frames at 48000 Hz from position 0 are due 20 ms after start. A
            // reader that falls behind gets no sleep and catches up.
            long due = begin + (position + frames) * 1_000_000_000L / rate;
            long wait = due - System.nanoTime();
            if (wait > 0) {
                try {
                    Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
                } catch (InterruptedException stopped) {
                    // An interrupted read still fills and returns its data.
                    Thread.currentThread().interrupt();
                }
            }
            EncoderDevice.tone((ByteBuffer) buffer, frames, position, channels, rate);
            position += frames;
            // The number of bytes actually filled, which can be less than sizeInBytes.
            return frames * 2 * channels;
        }

        @Implementation
        protected int native_get_timestamp(AudioTimestamp timestamp, int timebase) {
            long begin = startNs;
            if (begin < 0) {
                return AudioRecord.ERROR_INVALID_OPERATION;
            }
            timestamp.framePosition = position;
            // nanoTime is exactly when framePosition was due, ignoring sleep jitter: position
            // 48000 at 48000 Hz gives begin plus 1 s. The timebase argument is ignored, and
            // System.nanoTime is used every time.
            timestamp.nanoTime = begin + position * 1_000_000_000L / record.getSampleRate();
            return AudioRecord.SUCCESS;
        }
    }
}
