/*
 * Writes an ftyp, a moov and three hand-built fragments through FragmentedMp4Writer into a
 * temporary StreamingUploadSink, then parses the written bytes back as boxes. A fragment whose
 * base_data_offset equals its own file position is rewritten to moof-relative addressing and gets
 * a tfdt. A fragment with any other base is copied unchanged. Closing the writer appends an mfra
 * index. fragment builds the input; child and tfraTimes dig into the parsed output.
 */
package com.bravatro.cloudcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.mp4.Box;
import app.mp4.FragmentedMp4Writer;

import com.bravatro.cloud.core.upload.StreamingUploadSink;
import com.bravatro.cloud.core.upload.UploadMeta;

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

/** Fragments through FragmentedMp4Writer into the upload sink, read back as boxes. */
public class Mp4Test {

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
        // 12345 does not match this fragment's position, so the writer must copy it as it is.
        byte[] foreign = fragment(12345, 2, "EFGH");
        byte[] second = fragment(start + first.length + foreign.length, 3, "IJKL");
        writer.write(first);
        writer.write(foreign);
        writer.write(second);
        writer.close();

        byte[] file = sink.readRange((int) sink.bytesWritten, 0);
        List<Box> boxes = Mp4Parser.parseBoxes(file, 0, file.length);
        assertEquals(Arrays.asList("ftyp", "moov", "moof", "mdat", "moof", "mdat", "moof", "mdat", "mfra"), types(boxes));
        // Boxes 4 and 5 are the foreign moof and mdat, and they must match the input byte for
        // byte.
        assertArrayEquals(foreign, Arrays.copyOfRange(file, boxes.get(4).offset, boxes.get(5).end()));
        String[] payloads = {"ABCD", null, "IJKL"};
        // f takes only 0 and 2, so boxes 2 and 6 are the two rewritten moofs.
        for (int f = 0; f < 3; f += 2) {
            Box moof = boxes.get(2 + 2 * f);
            Box traf = child(file, moof, "traf");
            // Flags 0x020008 are default-base-is-moof plus the default duration; the explicit base
            // flag is gone.
            assertEquals(0x020008, Mp4Parser.readUInt32(child(file, traf, "tfhd").bodyStart(), file));
            // The added tfdt continues from the previous rewritten fragment's duration.
            assertEquals(f == 0 ? 0 : 3000, Mp4Parser.readUInt64(child(file, traf, "tfdt").bodyStart() + 4, file));
            // trun's data_offset sits 8 bytes into its body, after the version and flags word and
            // the sample count. Added to the moof start, it must land on the payload.
            int dataStart = moof.offset + (int) Mp4Parser.readUInt32(child(file, traf, "trun").bodyStart() + 8, file);
            assertEquals(payloads[f], new String(file, dataStart, 4));
        }
        // The index lists only the two rewritten moofs, each at time 0. The track id is checked as
        // -1, which is 0xFFFFFFFF once cast to int.
        assertEquals(Arrays.asList(0L, 0L), tfraTimes(file, boxes.get(8), new long[]{boxes.get(2).offset, boxes.get(6).offset}, -1));
    }

    private static StreamingUploadSink newSink() throws IOException {
        File dir = new File(Files.createTempDirectory("mp4").toFile(), "upload");
        return new StreamingUploadSink(dir, null, new UploadMeta("v.mp4", "video/mp4", "p", Collections.emptyMap()), () -> true, null, 0x80);
    }

    /** moof(mfhd, traf(tfhd with base_data_offset and default duration, trun with data_offset and one size)) + mdat. */
    private static byte[] fragment(long base, int sequence, String payload) throws IOException {
        // The tfhd body is flags 0x000009 (base_data_offset and default duration present), track
        // 1, the 8-byte base and the duration 3000: 20 bytes.
        ByteBuffer tfhd = ByteBuffer.allocate(20).putInt(0x000009).putInt(1).putLong(base).putInt(3000);
        // The trun body is flags 0x000201 (data_offset and sample size present), one sample, a
        // data_offset patched below, and the payload size: 16 bytes.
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
        // The track id is at p + 4 and the entry count at p + 12, after the 4-byte length-size
        // field at p + 8.
        assertEquals(moofOffsets.length, Mp4Parser.readUInt32(p + 12, file));
        List<Long> times = new ArrayList<>();
        for (int i = 0; i < moofOffsets.length; i++) {
            // Each entry is 19 bytes: an 8-byte time, an 8-byte moof offset, and one byte each for
            // the traf, trun and sample numbers.
            int entry = p + 16 + 19 * i;
            times.add(Mp4Parser.readUInt64(entry, file));
            assertEquals(moofOffsets[i], Mp4Parser.readUInt64(entry + 8, file));
        }
        // mfro's field after its version and flags must equal the whole mfra size.
        assertEquals(mfra.size, Mp4Parser.readUInt32(child(file, mfra, "mfro").bodyStart() + 4, file));
        return times;
    }
}
