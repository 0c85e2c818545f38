// Stand-in (stubs/): the phone's hardware encoders and microphone, as plain code. The video encoder's
// codec config (AVC SPS/PPS, HEVC VPS/SPS/PPS, Annex-B, for the configured size) and one Annex-B slice NAL
// per frame fed to its input surface (IDR on key frames; the payload carries the frame number and time,
// so it is not a decodable picture); the AAC encoder's AudioSpecificConfig and one frame per PCM buffer
// (bytes taken from the PCM); the microphone's 16-bit PCM (a 440 Hz tone). start/encoderstub wires it
// into Robolectric's MediaCodec and AudioRecord.
package encoderstub;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class EncoderDevice {
    private EncoderDevice() {
    }

    public static boolean isHevc(String mime) {
        return "video/hevc".equals(mime);
    }

    /** csd-0 (and csd-1 for AVC) as the encoder reports them in its output format. */
    public static byte[][] videoCodecConfig(String mime, int width, int height) {
        if (isHevc(mime)) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (byte[] nal : new byte[][] {hevcVps(), hevcSps(width, height), hevcPps()}) {
                all.write(0);
                all.write(0);
                all.write(0);
                all.write(1);
                all.write(nal, 0, nal.length);
            }
            return new byte[][] {all.toByteArray()};
        }
        return new byte[][] {annexB(avcSps(width, height)), annexB(avcPps())};
    }

    /** One encoded frame: an IDR slice on key frames, a non-IDR slice otherwise. */
    public static byte[] videoFrame(String mime, long frameNumber, long timeUs, boolean key) {
        ByteBuffer payload = ByteBuffer.allocate(24);
        payload.putLong(frameNumber).putLong(timeUs).putLong(frameNumber * 0x9E3779B97F4A7C15L);
        byte[] header = isHevc(mime)
                ? new byte[] {(byte) ((key ? 19 : 1) << 1), 1}
                : new byte[] {(byte) (key ? 0x65 : 0x41)};
        Bits bits = new Bits();
        // first_mb_in_slice / first_slice_segment_in_pic_flag, then the frame's bytes.
        if (isHevc(mime)) {
            bits.u(1, 1);
        } else {
            bits.ue(0);
        }
        for (byte b : payload.array()) {
            bits.u(8, b & 0xFF);
        }
        bits.trailing();
        return annexB(concat(header, escape(bits.bytes())));
    }

    /** AAC LC AudioSpecificConfig. */
    public static byte[] audioSpecificConfig(int sampleRate, int channels) {
        int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        int index = 3;
        for (int i = 0; i < rates.length; i++) {
            if (rates[i] == sampleRate) {
                index = i;
            }
        }
        return new byte[] {(byte) ((2 << 3) | (index >> 1)), (byte) (((index & 1) << 7) | (channels << 3))};
    }

    /** One AAC frame from a PCM buffer: every eighth byte of it; nothing for an empty buffer. */
    public static void encodeAudio(ByteBuffer pcm, ByteBuffer out) {
        if (!pcm.hasRemaining()) {
            return;
        }
        int n = 0;
        while (pcm.hasRemaining() && out.hasRemaining()) {
            byte b = pcm.get();
            if (n++ % 8 == 0) {
                out.put(b);
            }
        }
    }

    /** 16-bit little-endian PCM of a 440 Hz tone starting at frame firstFrame. */
    public static void tone(ByteBuffer dst, int frames, long firstFrame, int channels, int sampleRate) {
        ByteBuffer out = dst.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < frames; i++) {
            short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * (firstFrame + i) / sampleRate));
            for (int c = 0; c < channels; c++) {
                out.putShort(s);
            }
        }
    }

    // ---- parameter sets ----

    static byte[] avcSps(int width, int height) {
        int mbW = (width + 15) / 16;
        int mbH = (height + 15) / 16;
        Bits b = new Bits();
        b.u(8, 66).u(8, 0xC0).u(8, width * height > 1920 * 1088 ? 51 : 42);
        b.ue(0).ue(0).ue(2).ue(1).u(1, 0);
        b.ue(mbW - 1).ue(mbH - 1);
        b.u(1, 1).u(1, 1);
        boolean crop = mbW * 16 != width || mbH * 16 != height;
        b.u(1, crop ? 1 : 0);
        if (crop) {
            b.ue(0).ue((mbW * 16 - width) / 2).ue(0).ue((mbH * 16 - height) / 2);
        }
        b.u(1, 0).trailing();
        return concat(new byte[] {0x67}, escape(b.bytes()));
    }

    static byte[] avcPps() {
        Bits b = new Bits();
        b.ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0);
        b.se(0).se(0).se(0).u(1, 1).u(1, 0).u(1, 0).trailing();
        return concat(new byte[] {0x68}, escape(b.bytes()));
    }

    /** profile_tier_level for Main profile, level 5.1, one sub-layer. */
    static void hevcProfileTierLevel(Bits b) {
        b.u(2, 0).u(1, 0).u(5, 1);
        b.u(32, 0x60000000L);
        b.u(1, 1).u(1, 0).u(1, 0).u(1, 1);
        b.u(32, 0).u(12, 0);
        b.u(8, 153);
    }

    static byte[] hevcVps() {
        Bits b = new Bits();
        b.u(4, 0).u(1, 1).u(1, 1).u(6, 0).u(3, 0).u(1, 1).u(16, 0xFFFF);
        hevcProfileTierLevel(b);
        b.u(1, 1).ue(0).ue(0).ue(0);
        b.u(6, 0).ue(0).u(1, 0).u(1, 0).trailing();
        return concat(new byte[] {(byte) (32 << 1), 1}, escape(b.bytes()));
    }

    static byte[] hevcSps(int width, int height) {
        int codedW = (width + 7) / 8 * 8;
        int codedH = (height + 7) / 8 * 8;
        Bits b = new Bits();
        b.u(4, 0).u(3, 0).u(1, 1);
        hevcProfileTierLevel(b);
        b.ue(0).ue(1).ue(codedW).ue(codedH);
        boolean window = codedW != width || codedH != height;
        b.u(1, window ? 1 : 0);
        if (window) {
            b.ue(0).ue((codedW - width) / 2).ue(0).ue((codedH - height) / 2);
        }
        b.ue(0).ue(0).ue(4);
        b.u(1, 1).ue(0).ue(0).ue(0);
        b.ue(0).ue(1).ue(0).ue(3).ue(1).ue(1);
        b.u(1, 0).u(1, 0).u(1, 0).u(1, 0);
        b.ue(0).u(1, 0).u(1, 0).u(1, 0).u(1, 0).u(1, 0).trailing();
        return concat(new byte[] {(byte) (33 << 1), 1}, escape(b.bytes()));
    }

    static byte[] hevcPps() {
        Bits b = new Bits();
        b.ue(0).ue(0).u(1, 0).u(1, 0).u(3, 0).u(1, 0).u(1, 0).ue(0).ue(0).se(0);
        b.u(1, 0).u(1, 0).u(1, 0).se(0).se(0);
        b.u(1, 0).u(1, 0).u(1, 0).u(1, 0).u(1, 0).u(1, 0).u(1, 0).u(1, 0).u(1, 0).u(1, 0);
        b.ue(0).u(1, 0).u(1, 0).trailing();
        return concat(new byte[] {(byte) (34 << 1), 1}, escape(b.bytes()));
    }

    // ---- bitstream helpers ----

    static byte[] annexB(byte[] nal) {
        return concat(new byte[] {0, 0, 0, 1}, nal);
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** Emulation prevention: 00 00 followed by 00..03 gets an 03 in between. */
    static byte[] escape(byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int zeros = 0;
        for (byte b : rbsp) {
            if (zeros >= 2 && (b & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        Bits u(int n, long value) {
            for (int i = n - 1; i >= 0; i--) {
                current = (current << 1) | (int) ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(long value) {
            long v = value + 1;
            int len = 64 - Long.numberOfLeadingZeros(v);
            u(len - 1, 0);
            return u(len, v);
        }

        Bits se(long value) {
            return ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        Bits trailing() {
            u(1, 1);
            while (count != 0) {
                u(1, 0);
            }
            return this;
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
