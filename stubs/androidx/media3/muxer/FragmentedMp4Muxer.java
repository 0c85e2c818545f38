// Stand-in (stubs/): androidx.media3.muxer.FragmentedMp4Muxer: writes ftyp + moov, then one moof + mdat per fragment.
package androidx.media3.muxer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import media.TrackConfig;
import metadata.OrientationEntry;

public final class FragmentedMp4Muxer implements AutoCloseable {
    private static final int VIDEO_TIMESCALE = 90000;
    private static final int MOVIE_TIMESCALE = 1000;

    public static final class Builder {
        private final OutputStream outputStream;
        private long fragmentDurationMs = 2000;

        public Builder(OutputStream outputStream) {
            this.outputStream = outputStream;
        }

        public Builder setFragmentDurationMs(long fragmentDurationMs) {
            this.fragmentDurationMs = fragmentDurationMs;
            return this;
        }

        public FragmentedMp4Muxer build() {
            return new FragmentedMp4Muxer(outputStream, fragmentDurationMs);
        }
    }

    private static final class Sample {
        final byte[] data;
        final long timeUs;
        final int flags;

        Sample(byte[] data, long timeUs, int flags) {
            this.data = data;
            this.timeUs = timeUs;
            this.flags = flags;
        }
    }

    private static final class Track {
        final int id;
        final TrackConfig format;
        final boolean video;
        final int timescale;
        final ArrayList<Sample> pending = new ArrayList<>();
        long nextDecodeTime = -1;
        long lastDuration;

        Track(int id, TrackConfig format) {
            this.id = id;
            this.format = format;
            this.video = format.isVideo();
            this.timescale = video ? VIDEO_TIMESCALE : (format.sampleRate > 0 ? format.sampleRate : 48000);
        }

        long toTimescale(long timeUs) {
            return timeUs * timescale / 1000000L;
        }
    }

    private final OutputStream output;
    private final long fragmentDurationUs;
    private final ArrayList<Track> tracks = new ArrayList<>();
    private int orientation;
    private boolean headerWritten;
    private boolean closed;
    private int sequenceNumber;
    private long fragmentStartUs = Long.MIN_VALUE;

    private FragmentedMp4Muxer(OutputStream output, long fragmentDurationMs) {
        this.output = output;
        this.fragmentDurationUs = fragmentDurationMs * 1000L;
    }

    public int addTrack(TrackConfig format) {
        if (headerWritten) {
            throw new IllegalStateException("Tracks cannot be added after samples are written");
        }
        Track track = new Track(tracks.size() + 1, format);
        tracks.add(track);
        return tracks.size() - 1;
    }

    public void addMetadataEntry(OrientationEntry entry) {
        this.orientation = entry.orientation;
    }

    public void writeSampleData(int trackId, ByteBuffer data, BufferInfo info) throws IOException {
        if (closed) {
            throw new IllegalStateException("Muxer is closed");
        }
        Track track = tracks.get(trackId);
        if (!headerWritten) {
            writeHeader();
        }
        boolean hasVideo = false;
        for (Track t : tracks) {
            hasVideo |= t.video;
        }
        // A fragment ends where a video key frame (or, without video, any sample) comes after the
        // fragment's minimum duration.
        boolean cutHere = hasVideo ? track.video && (info.flags & 1) != 0 : true;
        if (cutHere && fragmentStartUs != Long.MIN_VALUE && info.presentationTimeUs - fragmentStartUs >= fragmentDurationUs) {
            writeFragment(track, info.presentationTimeUs);
        }
        ByteBuffer source = data.duplicate();
        byte[] bytes = new byte[Math.min(info.size, source.remaining())];
        source.get(bytes);
        if (track.video) {
            bytes = annexBToLengthPrefixed(bytes);
        }
        if (fragmentStartUs == Long.MIN_VALUE) {
            fragmentStartUs = info.presentationTimeUs;
        }
        track.pending.add(new Sample(bytes, info.presentationTimeUs, info.flags));
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        try {
            if (!headerWritten && !tracks.isEmpty()) {
                writeHeader();
            }
            writeFragment(null, 0);
        } finally {
            output.close();
        }
    }

    // ---- fragments ----

    /** Writes the pending samples of every track as one moof + mdat. nextTrack/nextTimeUs end the video run. */
    private void writeFragment(Track nextTrack, long nextTimeUs) throws IOException {
        ArrayList<Track> present = new ArrayList<>();
        for (Track track : tracks) {
            if (!track.pending.isEmpty()) {
                present.add(track);
            }
        }
        if (present.isEmpty()) {
            return;
        }
        sequenceNumber++;
        long[][] durations = new long[present.size()][];
        for (int i = 0; i < present.size(); i++) {
            Track track = present.get(i);
            List<Sample> samples = track.pending;
            long[] d = new long[samples.size()];
            for (int s = 0; s < samples.size(); s++) {
                long end;
                if (s + 1 < samples.size()) {
                    end = track.toTimescale(samples.get(s + 1).timeUs);
                } else if (track == nextTrack) {
                    end = track.toTimescale(nextTimeUs);
                } else {
                    end = -1;
                }
                long start = track.toTimescale(samples.get(s).timeUs);
                d[s] = end > start ? end - start : defaultDuration(track);
                track.lastDuration = d[s];
            }
            durations[i] = d;
            if (track.nextDecodeTime < 0) {
                track.nextDecodeTime = track.toTimescale(samples.get(0).timeUs);
            }
        }

        // The moof size is known before the data offsets are filled in: every traf has a fixed shape.
        int moofSize = 8 + 16;
        for (Track track : present) {
            moofSize += trafSize(track.pending.size());
        }
        ByteArrayOutputStream moofBody = new ByteArrayOutputStream();
        moofBody.write(fullBox("mfhd", 0, 0, u32(sequenceNumber)));
        long dataOffset = moofSize + 8;
        long mdatSize = 8;
        for (int i = 0; i < present.size(); i++) {
            Track track = present.get(i);
            ByteArrayOutputStream traf = new ByteArrayOutputStream();
            // default-base-is-moof: trun data offsets count from the start of this moof.
            traf.write(fullBox("tfhd", 0, 0x020000, u32(track.id)));
            traf.write(fullBox("tfdt", 1, 0, u64(track.nextDecodeTime)));
            ByteArrayOutputStream trun = new ByteArrayOutputStream();
            trun.write(u32(track.pending.size()));
            trun.write(u32(dataOffset));
            for (int s = 0; s < track.pending.size(); s++) {
                Sample sample = track.pending.get(s);
                trun.write(u32(durations[i][s]));
                trun.write(u32(sample.data.length));
                boolean sync = !track.video || (sample.flags & 1) != 0;
                trun.write(u32(sync ? 0x02000000 : 0x01010000));
                dataOffset += sample.data.length;
                mdatSize += sample.data.length;
            }
            // data-offset, sample-duration, sample-size and sample-flags present.
            traf.write(fullBox("trun", 0, 0x000701, trun.toByteArray()));
            moofBody.write(box("traf", traf.toByteArray()));
            for (long d : durations[i]) {
                track.nextDecodeTime += d;
            }
        }
        byte[] moof = box("moof", moofBody.toByteArray());
        if (moof.length != moofSize) {
            throw new IllegalStateException("moof size " + moof.length + " != " + moofSize);
        }
        output.write(moof);
        if (mdatSize > 0xFFFFFFFFL) {
            throw new IOException("Fragment too large");
        }
        output.write(u32(mdatSize));
        output.write("mdat".getBytes(StandardCharsets.US_ASCII));
        for (Track track : present) {
            for (Sample sample : track.pending) {
                output.write(sample.data);
            }
            track.pending.clear();
        }
        output.flush();
        fragmentStartUs = Long.MIN_VALUE;
    }

    private static int trafSize(int sampleCount) {
        // traf header 8, tfhd 16, tfdt 20, trun 12 + 4 + 4 + 12 per sample.
        return 8 + 16 + 20 + 20 + 12 * sampleCount;
    }

    private static long defaultDuration(Track track) {
        if (track.lastDuration > 0) {
            return track.lastDuration;
        }
        if (track.video) {
            float fps = track.format.frameRate > 0 ? track.format.frameRate : 30f;
            return (long) (track.timescale / fps);
        }
        // One AAC frame.
        return 1024;
    }

    // ---- header ----

    private void writeHeader() throws IOException {
        headerWritten = true;
        ByteArrayOutputStream ftyp = new ByteArrayOutputStream();
        ftyp.write(fourCc("isom"));
        ftyp.write(u32(0x200));
        for (String brand : new String[]{"isom", "iso6", "mp41"}) {
            ftyp.write(fourCc(brand));
        }
        output.write(box("ftyp", ftyp.toByteArray()));

        ByteArrayOutputStream moov = new ByteArrayOutputStream();
        moov.write(mvhd());
        for (Track track : tracks) {
            moov.write(trak(track));
        }
        ByteArrayOutputStream mvex = new ByteArrayOutputStream();
        for (Track track : tracks) {
            ByteBuffer trex = ByteBuffer.allocate(20);
            trex.putInt(track.id).putInt(1).putInt(0).putInt(0).putInt(0);
            mvex.write(fullBox("trex", 0, 0, trex.array()));
        }
        moov.write(box("mvex", mvex.toByteArray()));
        output.write(box("moov", moov.toByteArray()));
        output.flush();
    }

    private byte[] mvhd() {
        ByteBuffer b = ByteBuffer.allocate(96);
        b.putInt(0).putInt(0).putInt(MOVIE_TIMESCALE).putInt(0);
        b.putInt(0x00010000).putShort((short) 0x0100).put(new byte[10]);
        putMatrix(b, 0);
        b.put(new byte[24]);
        b.putInt(tracks.size() + 1);
        return fullBox("mvhd", 0, 0, b.array());
    }

    private byte[] trak(Track track) throws IOException {
        TrackConfig format = track.format;
        ByteBuffer tkhd = ByteBuffer.allocate(80);
        tkhd.putInt(0).putInt(0).putInt(track.id).putInt(0).putInt(0);
        tkhd.put(new byte[8]);
        tkhd.putShort((short) 0).putShort((short) 0);
        tkhd.putShort((short) (track.video ? 0 : 0x0100)).putShort((short) 0);
        putMatrix(tkhd, track.video ? orientation : 0);
        tkhd.putInt(track.video ? Math.max(format.width, 0) << 16 : 0);
        tkhd.putInt(track.video ? Math.max(format.height, 0) << 16 : 0);

        ByteBuffer mdhd = ByteBuffer.allocate(20);
        // Language "und" packed as three 5-bit letters.
        mdhd.putInt(0).putInt(0).putInt(track.timescale).putInt(0).putShort((short) 0x55C4).putShort((short) 0);

        ByteArrayOutputStream hdlr = new ByteArrayOutputStream();
        hdlr.write(u32(0));
        hdlr.write(fourCc(track.video ? "vide" : "soun"));
        hdlr.write(new byte[12]);
        hdlr.write((track.video ? "VideoHandle" : "SoundHandle").getBytes(StandardCharsets.US_ASCII));
        hdlr.write(0);

        byte[] mediaHeader = track.video
                ? fullBox("vmhd", 0, 1, new byte[8])
                : fullBox("smhd", 0, 0, new byte[4]);
        byte[] dinf = box("dinf", fullBox("dref", 0, 0, concat(u32(1), fullBox("url ", 0, 1, new byte[0]))));
        ByteArrayOutputStream stbl = new ByteArrayOutputStream();
        stbl.write(fullBox("stsd", 0, 0, concat(u32(1), sampleEntry(track))));
        stbl.write(fullBox("stts", 0, 0, u32(0)));
        stbl.write(fullBox("stsc", 0, 0, u32(0)));
        stbl.write(fullBox("stsz", 0, 0, concat(u32(0), u32(0))));
        stbl.write(fullBox("stco", 0, 0, u32(0)));
        byte[] minf = box("minf", concat(mediaHeader, dinf, box("stbl", stbl.toByteArray())));
        byte[] mdia = box("mdia", concat(fullBox("mdhd", 0, 0, mdhd.array()), fullBox("hdlr", 0, 0, hdlr.toByteArray()), minf));
        return box("trak", concat(fullBox("tkhd", 0, 7, tkhd.array()), mdia));
    }

    /** Rotation matrix, 16.16 except the last column (2.30). */
    private static void putMatrix(ByteBuffer b, int degrees) {
        int one = 0x00010000;
        int a = one, bb = 0, c = 0, d = one;
        if (degrees == 90) {
            a = 0; bb = one; c = -one; d = 0;
        } else if (degrees == 180) {
            a = -one; d = -one;
        } else if (degrees == 270) {
            a = 0; bb = -one; c = one; d = 0;
        }
        b.putInt(a).putInt(bb).putInt(0).putInt(c).putInt(d).putInt(0).putInt(0).putInt(0).putInt(0x40000000);
    }

    private byte[] sampleEntry(Track track) throws IOException {
        TrackConfig format = track.format;
        String mime = format.sampleMimeType;
        List<byte[]> nals = splitNalUnits(format.initializationData);
        if ("video/avc".equals(mime)) {
            return visualSampleEntry("avc1", format, box("avcC", avcC(nals)));
        }
        if ("video/hevc".equals(mime)) {
            return visualSampleEntry("hvc1", format, box("hvcC", hvcC(nals)));
        }
        if ("audio/mp4a-latm".equals(mime)) {
            return audioSampleEntry(format, track.timescale);
        }
        // Only AVC, HEVC and AAC are written here; the media3 muxer also takes other formats such
        // as AV1.
        throw new IllegalArgumentException("Unsupported MIME type " + mime);
    }

    private static byte[] visualSampleEntry(String type, TrackConfig format, byte[] config) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(78);
        b.put(new byte[6]).putShort((short) 1);
        b.put(new byte[16]);
        b.putShort((short) Math.max(format.width, 0)).putShort((short) Math.max(format.height, 0));
        b.putInt(0x00480000).putInt(0x00480000).putInt(0).putShort((short) 1);
        b.put(new byte[32]);
        b.putShort((short) 0x0018).putShort((short) -1);
        return box(type, concat(b.array(), config));
    }

    private static byte[] avcC(List<byte[]> nals) throws IOException {
        ArrayList<byte[]> sps = new ArrayList<>();
        ArrayList<byte[]> pps = new ArrayList<>();
        for (byte[] nal : nals) {
            int type = nal.length > 0 ? nal[0] & 0x1F : -1;
            if (type == 7) {
                sps.add(nal);
            } else if (type == 8) {
                pps.add(nal);
            }
        }
        if (sps.isEmpty() || sps.get(0).length < 4) {
            throw new IllegalArgumentException("No SPS in the AVC initialization data");
        }
        byte[] first = sps.get(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        out.write(first[1]);
        out.write(first[2]);
        out.write(first[3]);
        out.write(0xFF);
        out.write(0xE0 | sps.size());
        for (byte[] nal : sps) {
            out.write(u16(nal.length));
            out.write(nal);
        }
        out.write(pps.size());
        for (byte[] nal : pps) {
            out.write(u16(nal.length));
            out.write(nal);
        }
        return out.toByteArray();
    }

    private static byte[] hvcC(List<byte[]> nals) throws IOException {
        byte[] sps = null;
        for (byte[] nal : nals) {
            if (nal.length > 2 && ((nal[0] >> 1) & 0x3F) == 33) {
                sps = nal;
                break;
            }
        }
        if (sps == null) {
            throw new IllegalArgumentException("No SPS in the HEVC initialization data");
        }
        byte[] rbsp = unescape(sps);
        if (rbsp.length < 15) {
            throw new IllegalArgumentException("HEVC SPS too short");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        // profile_tier_level: profile space/tier/idc, 4 compatibility bytes, 6 constraint bytes, level.
        out.write(rbsp, 3, 12);
        out.write(0xF0);
        out.write(0x00);
        out.write(0xFC);
        out.write(0xFC | 1);
        out.write(0xF8);
        out.write(0xF8);
        out.write(u16(0));
        int maxSubLayersMinus1 = (rbsp[2] >> 1) & 7;
        int temporalIdNested = rbsp[2] & 1;
        out.write(((maxSubLayersMinus1 + 1) << 3) | (temporalIdNested << 2) | 3);
        int[] order = {32, 33, 34};
        int arrays = 0;
        ByteArrayOutputStream arrayBytes = new ByteArrayOutputStream();
        for (int type : order) {
            ArrayList<byte[]> ofType = new ArrayList<>();
            for (byte[] nal : nals) {
                if (nal.length > 1 && ((nal[0] >> 1) & 0x3F) == type) {
                    ofType.add(nal);
                }
            }
            if (ofType.isEmpty()) {
                continue;
            }
            arrays++;
            arrayBytes.write(0x80 | type);
            arrayBytes.write(u16(ofType.size()));
            for (byte[] nal : ofType) {
                arrayBytes.write(u16(nal.length));
                arrayBytes.write(nal);
            }
        }
        out.write(arrays);
        out.write(arrayBytes.toByteArray());
        return out.toByteArray();
    }

    private static byte[] audioSampleEntry(TrackConfig format, int sampleRate) throws IOException {
        int channels = format.channelCount > 0 ? format.channelCount : 2;
        byte[] asc;
        if (!format.initializationData.isEmpty()) {
            asc = (byte[]) format.initializationData.get(0);
        } else {
            // AAC LC AudioSpecificConfig from the rate and channel count.
            int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
            int index = 15;
            for (int i = 0; i < rates.length; i++) {
                if (rates[i] == sampleRate) {
                    index = i;
                }
            }
            int value = (2 << 11) | (index << 7) | (channels << 3);
            asc = new byte[]{(byte) (value >> 8), (byte) value};
        }
        int bitrate = Math.max(format.bitrate, 0);
        ByteArrayOutputStream decoderConfig = new ByteArrayOutputStream();
        decoderConfig.write(0x40);
        decoderConfig.write(0x15);
        decoderConfig.write(new byte[3]);
        decoderConfig.write(u32(bitrate));
        decoderConfig.write(u32(bitrate));
        decoderConfig.write(descriptor(0x05, asc));
        ByteArrayOutputStream es = new ByteArrayOutputStream();
        es.write(u16(0));
        es.write(0);
        es.write(descriptor(0x04, decoderConfig.toByteArray()));
        es.write(descriptor(0x06, new byte[]{2}));
        byte[] esds = fullBox("esds", 0, 0, descriptor(0x03, es.toByteArray()));

        ByteBuffer b = ByteBuffer.allocate(28);
        b.put(new byte[6]).putShort((short) 1);
        b.put(new byte[8]);
        b.putShort((short) channels).putShort((short) 16).putShort((short) 0).putShort((short) 0);
        b.putInt(sampleRate << 16);
        return box("mp4a", concat(b.array(), esds));
    }

    private static byte[] descriptor(int tag, byte[] body) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = body.length;
        out.write(0x80 | ((length >> 21) & 0x7F));
        out.write(0x80 | ((length >> 14) & 0x7F));
        out.write(0x80 | ((length >> 7) & 0x7F));
        out.write(length & 0x7F);
        out.write(body);
        return out.toByteArray();
    }

    // ---- NAL units ----

    /** Every NAL unit of the initialization data: Annex-B entries are split, others taken whole. */
    private static List<byte[]> splitNalUnits(List initializationData) {
        ArrayList<byte[]> nals = new ArrayList<>();
        for (Object entry : initializationData) {
            byte[] data = (byte[]) entry;
            if (startCodeLength(data, 0) == 0) {
                nals.add(data);
                continue;
            }
            nals.addAll(annexBUnits(data));
        }
        return nals;
    }

    private static int startCodeLength(byte[] data, int pos) {
        if (pos + 3 <= data.length && data[pos] == 0 && data[pos + 1] == 0 && data[pos + 2] == 1) {
            return 3;
        }
        if (pos + 4 <= data.length && data[pos] == 0 && data[pos + 1] == 0 && data[pos + 2] == 0 && data[pos + 3] == 1) {
            return 4;
        }
        return 0;
    }

    private static List<byte[]> annexBUnits(byte[] data) {
        ArrayList<byte[]> units = new ArrayList<>();
        int start = -1;
        int i = 0;
        while (i < data.length) {
            int code = startCodeLength(data, i);
            if (code > 0) {
                if (start >= 0) {
                    units.add(java.util.Arrays.copyOfRange(data, start, i));
                }
                i += code;
                start = i;
            } else {
                i++;
            }
        }
        if (start >= 0 && start < data.length) {
            units.add(java.util.Arrays.copyOfRange(data, start, data.length));
        }
        return units;
    }

    /** MP4 keeps NAL units behind 4-byte lengths instead of start codes. */
    private static byte[] annexBToLengthPrefixed(byte[] sample) throws IOException {
        if (startCodeLength(sample, 0) == 0) {
            return sample;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(sample.length + 16);
        for (byte[] nal : annexBUnits(sample)) {
            out.write(u32(nal.length));
            out.write(nal);
        }
        return out.toByteArray();
    }

    /** Drops emulation-prevention bytes (00 00 03). */
    private static byte[] unescape(byte[] nal) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(nal.length);
        int zeros = 0;
        for (byte value : nal) {
            if (zeros >= 2 && value == 3) {
                zeros = 0;
                continue;
            }
            out.write(value);
            zeros = value == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    // ---- boxes ----

    private static byte[] box(String type, byte[] body) {
        ByteBuffer b = ByteBuffer.allocate(8 + body.length);
        b.putInt(8 + body.length).put(fourCc(type)).put(body);
        return b.array();
    }

    private static byte[] fullBox(String type, int version, int flags, byte[] body) {
        ByteBuffer b = ByteBuffer.allocate(4 + body.length);
        b.putInt((version << 24) | (flags & 0xFFFFFF)).put(body);
        return box(type, b.array());
    }

    private static byte[] fourCc(String type) {
        return type.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] u16(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    private static byte[] u32(long value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    private static byte[] u64(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    private static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        ByteBuffer b = ByteBuffer.allocate(length);
        for (byte[] part : parts) {
            b.put(part);
        }
        return b.array();
    }
}
