package com.bravatro.cloudcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.media3.muxer.BufferInfo;
import androidx.media3.muxer.FragmentedMp4Muxer;

import app.mp4.Box;
import app.mp4.FragmentedMp4Writer;

import com.bravatro.cloud.core.upload.StreamingUploadSink;
import com.bravatro.cloud.core.upload.UploadMeta;

import format.TrackConfig;
import format.TrackConfigBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mp4util.Mp4Parser;

import org.junit.Test;

/** Samples through the fragmented-MP4 muxer and FragmentedMp4Writer into the upload sink, read back as boxes. */
public class Mp4Test {
    private static final byte[] SPS = {0, 0, 0, 1, 0x67, 0x42, 0, 0x1e, (byte) 0xab};
    private static final byte[] PPS = {0, 0, 0, 1, 0x68, (byte) 0xce, 0x3c, (byte) 0x80};

    @Test
    public void muxedSamplesBecomeFragmentsIndexedByMfra() throws IOException {
        StreamingUploadSink sink = newSink();
        FragmentedMp4Muxer muxer = new FragmentedMp4Muxer.Builder(new FragmentedMp4Writer(sink)).setFragmentDurationMs(1000).build();
        TrackConfigBuilder video = new TrackConfigBuilder().setMimeType("video/avc");
        video.width = 640;
        video.height = 480;
        video.frameRate = 30;
        video.initializationData = Arrays.asList(SPS, PPS);
        TrackConfigBuilder audio = new TrackConfigBuilder().setMimeType("audio/mp4a-latm");
        audio.sampleRate = 48000;
        audio.channelCount = 1;
        audio.initializationData = Collections.emptyList();
        int v = muxer.addTrack(new TrackConfig(video));
        int a = muxer.addTrack(new TrackConfig(audio));
        // Key frames at 0 s and 1.2 s start the two fragments.
        long[] times = {0, 400_000, 800_000, 1_200_000, 1_600_000};
        for (int i = 0; i < times.length; i++) {
            byte[] frame = {0, 0, 0, 1, (byte) (i % 3 == 0 ? 0x65 : 0x41), (byte) i, 1, 2};
            muxer.writeSampleData(v, ByteBuffer.wrap(frame), new BufferInfo(times[i], frame.length, i % 3 == 0 ? 1 : 0));
            byte[] sound = {(byte) 0x21, (byte) i};
            muxer.writeSampleData(a, ByteBuffer.wrap(sound), new BufferInfo(times[i] + 1000, sound.length, 1));
        }
        muxer.close();

        byte[] file = sink.readRange((int) sink.bytesWritten, 0);
        List<Box> boxes = Mp4Parser.parseBoxes(file, 0, file.length);
        assertEquals(Arrays.asList("ftyp", "moov", "moof", "mdat", "moof", "mdat", "mfra"), types(boxes));
        assertEquals(file.length, boxes.get(6).end());
        // The first sample of each fragment's video run: trun data_offset counts from the moof.
        byte[][] firstFrames = {{0, 0, 0, 4, 0x65, 0, 1, 2}, {0, 0, 0, 4, 0x65, 3, 1, 2}};
        long[] moofOffsets = new long[2];
        for (int f = 0; f < 2; f++) {
            Box moof = boxes.get(2 + 2 * f);
            moofOffsets[f] = moof.offset;
            Box traf = child(file, moof, "traf");
            Box trun = child(file, traf, "trun");
            int dataStart = moof.offset + (int) Mp4Parser.readUInt32(trun.bodyStart() + 8, file);
            assertEquals(boxes.get(3 + 2 * f).bodyStart(), dataStart);
            assertArrayEquals(firstFrames[f], Arrays.copyOfRange(file, dataStart, dataStart + 8));
        }
        assertEquals(Arrays.asList(0L, 1_200_000L * 90_000 / 1_000_000), tfraTimes(file, boxes.get(6), moofOffsets, 1));
    }

    @Test
    public void explicitBaseOffsetsAreRewrittenAndForeignFragmentsPassThrough() throws IOException {
        StreamingUploadSink sink = newSink();
        FragmentedMp4Writer writer = new FragmentedMp4Writer(sink);
        byte[] ftyp = Mp4Parser.buildBox("ftyp", "isom".getBytes());
        byte[] moov = Mp4Parser.buildBox("moov", new byte[0]);
        writer.write(ftyp);
        writer.write(moov);
        // Fragments addressed from an explicit base_data_offset (the moof's own start, then a wrong one),
        // without tfdt; tfhd carries a default duration of 3000.
        long start = ftyp.length + moov.length;
        byte[] first = fragment(start, 1, "ABCD");
        byte[] foreign = fragment(12345, 2, "EFGH");
        byte[] second = fragment(start + first.length + foreign.length, 3, "IJKL");
        writer.write(first);
        writer.write(foreign);
        writer.write(second);
        writer.close();

        byte[] file = sink.readRange((int) sink.bytesWritten, 0);
        List<Box> boxes = Mp4Parser.parseBoxes(file, 0, file.length);
        assertEquals(Arrays.asList("ftyp", "moov", "moof", "mdat", "moof", "mdat", "moof", "mdat", "mfra"), types(boxes));
        assertArrayEquals(foreign, Arrays.copyOfRange(file, boxes.get(4).offset, boxes.get(5).end()));
        String[] payloads = {"ABCD", null, "IJKL"};
        for (int f = 0; f < 3; f += 2) {
            Box moof = boxes.get(2 + 2 * f);
            Box traf = child(file, moof, "traf");
            assertEquals(0x020008, Mp4Parser.readUInt32(child(file, traf, "tfhd").bodyStart(), file));
            // The added tfdt continues from the previous rewritten fragment's duration.
            assertEquals(f == 0 ? 0 : 3000, Mp4Parser.readUInt64(child(file, traf, "tfdt").bodyStart() + 4, file));
            int dataStart = moof.offset + (int) Mp4Parser.readUInt32(child(file, traf, "trun").bodyStart() + 8, file);
            assertEquals(payloads[f], new String(file, dataStart, 4));
        }
        assertEquals(Arrays.asList(0L, 0L), tfraTimes(file, boxes.get(8), new long[]{boxes.get(2).offset, boxes.get(6).offset}, -1));
    }

    private static StreamingUploadSink newSink() throws IOException {
        File dir = new File(Files.createTempDirectory("mp4").toFile(), "upload");
        return new StreamingUploadSink(dir, null, new UploadMeta("v.mp4", "video/mp4", "p", Collections.emptyMap()), () -> true, null, 0x80);
    }

    /** moof(mfhd, traf(tfhd with base_data_offset and default duration, trun with data_offset and one size)) + mdat. */
    private static byte[] fragment(long base, int sequence, String payload) throws IOException {
        ByteBuffer tfhd = ByteBuffer.allocate(20).putInt(0x000009).putInt(1).putLong(base).putInt(3000);
        ByteBuffer trun = ByteBuffer.allocate(16).putInt(0x000201).putInt(1).putInt(0).putInt(payload.length());
        byte[] traf = Mp4Parser.buildContainer("traf", Arrays.asList(Mp4Parser.buildBox("tfhd", tfhd.array()), Mp4Parser.buildBox("trun", trun.array())));
        byte[] mfhd = Mp4Parser.buildBox("mfhd", ByteBuffer.allocate(8).putInt(0).putInt(sequence).array());
        byte[] moof = Mp4Parser.buildContainer("moof", Arrays.asList(mfhd, traf));
        // data_offset (relative to base) is the moof size plus the mdat header.
        int trunPos = moof.length - 4 - 4;
        ByteBuffer.wrap(moof).putInt(trunPos, moof.length + 8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(moof);
        out.write(Mp4Parser.buildBox("mdat", payload.getBytes()));
        return out.toByteArray();
    }

    private static List<String> types(List<Box> boxes) {
        List<String> types = new ArrayList<>();
        for (Box box : boxes) {
            types.add(box.type);
        }
        return types;
    }

    private static Box child(byte[] file, Box parent, String type) {
        for (Box box : Mp4Parser.parseBoxes(file, parent.bodyStart(), parent.end())) {
            if (box.type.equals(type)) {
                return box;
            }
        }
        throw new AssertionError("no " + type + " in " + parent);
    }

    /** Checks tfra's track and moof offsets and mfro's size; returns the entry times. */
    private static List<Long> tfraTimes(byte[] file, Box mfra, long[] moofOffsets, int trackId) {
        Box tfra = child(file, mfra, "tfra");
        int p = tfra.bodyStart();
        assertEquals(trackId, (int) Mp4Parser.readUInt32(p + 4, file));
        assertEquals(moofOffsets.length, Mp4Parser.readUInt32(p + 12, file));
        List<Long> times = new ArrayList<>();
        for (int i = 0; i < moofOffsets.length; i++) {
            int entry = p + 16 + 19 * i;
            times.add(Mp4Parser.readUInt64(entry, file));
            assertEquals(moofOffsets[i], Mp4Parser.readUInt64(entry + 8, file));
        }
        assertEquals(mfra.size, Mp4Parser.readUInt32(child(file, mfra, "mfro").bodyStart() + 4, file));
        return times;
    }
}
