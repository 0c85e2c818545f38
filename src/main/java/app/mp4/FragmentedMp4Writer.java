/*
 * Acts as an OutputStream that splits incoming MP4 bytes into top-level boxes and forwards them to
 * a StreamingUploadSink. Only moov and moof boxes of up to 64 MiB are held back, so they can be
 * examined whole. write drives a byte-level state machine with three states: reading a header,
 * buffering a box, and passing bytes through. It hands each complete buffered box to processBox. A
 * moov is scanned for track ids, handler types and trex default durations, then forwarded
 * unchanged. A moof has each traf's tfhd rewritten to be moof-relative and gains a tfdt where one
 * is missing; its trun data offsets are then shifted by the change in the moof's size. Per-track
 * decode times carry over from one fragment to the next, and each rewritten moof's output offset
 * and video decode time are kept so close can append an mfra/tfra index.
 */
package app.mp4;

import kotlin.collections.ArraysKt;
import collectionutil.EmptyMaps;

import com.bravatro.cloud.core.upload.StreamingUploadSink;

import kotlin.collections.CollectionsKt;

import mp4util.Mp4Parser;

import kotlin.text.Charsets;

import kotlin.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Streams an MP4 through to the sink, buffering and rewriting moov/moof boxes on the way
 * and appending an mfra index on close.
 */
public final class FragmentedMp4Writer extends OutputStream {
    /**
     * Buffer for the moov or moof currently being collected, sized to the box's declared length
     * and pre-filled with its header; null whenever no box is being collected.
     */
    public byte[] pendingBox;

    /**
     * Number of bytes of pendingBox already filled; the box is processed once this reaches
     * pendingBox.length.
     */
    public int pendingFill;

    /**
     * Set when a passed-through box declared size 0, meaning it runs to the end of the stream;
     * from then on every byte is forwarded and no further headers are parsed.
     */
    public boolean copyToEnd;

    /**
     * Once true, write throws and close returns at once.
     */
    public boolean closed;

    public final StreamingUploadSink out;

    /**
     * Holds the box header being assembled across writes: 8 bytes normally, 16 when the 32-bit
     * size is 1 and a 64-bit size follows.
     */
    public final byte[] header;

    /**
     * Count of header bytes gathered so far; reset to 0 once a header is complete.
     */
    public int headerFill;

    /**
     * Bytes of a passed-through box still to be forwarded verbatim before the next header begins.
     */
    public long remainingBytes;

    /**
     * Running count of bytes received through write, used to locate each box's start in the input.
     */
    public long inputOffset;

    /**
     * Running count of bytes handed to the sink by emit; read when a moof is processed to record
     * where that moof lands in the output.
     */
    public long outputOffset;

    /**
     * Input offset of the start of the most recent top-level box. processBox compares a tfhd
     * base_data_offset against it, which works because no new header is read between a buffered
     * box's start and its processing.
     */
    public long fragmentStart;

    /**
     * Map from track id to TrackInfo, filled from the last moov; it starts empty and is typed as
     * Object, so it is cast to Map on use.
     */
    public Object tracks;

    /**
     * Per track, the decode time at which the next fragment starts, advanced by the summed sample
     * durations of each processed moof; used when a traf lacks a tfdt.
     */
    public final HashMap<Integer, Long> trackDecodeTimes;

    /**
     * One entry per rewritten moof, in output order, later written out as the tfra entries.
     */
    public final ArrayList<FragmentIndexEntry> fragments;

    /**
     * Track whose decode times go into the index and whose id is written into tfra; -1 until a
     * moov yields a track.
     */
    public int videoTrackId;

    public FragmentedMp4Writer(StreamingUploadSink sink) {
        this.out = sink;
        this.header = new byte[16];
        this.tracks = EmptyMaps.INSTANCE;
        this.trackDecodeTimes = new HashMap<>();
        this.fragments = new ArrayList<>();
        this.videoTrackId = -1;
    }

    /**
     * Writes the low 32 bits of value big-endian. The whole backing array is written, so the
     * buffer must have exactly 4 bytes of capacity, as every caller here allocates.
     */
    public static final void writeInt(ByteBuffer buffer, ByteArrayOutputStream stream, long value) throws IOException {
        ((Buffer) buffer).clear();
        buffer.putInt((int) value);
        stream.write(buffer.array());
    }

    /**
     * All output passes through here, so outputOffset always matches the bytes the sink has
     * received; empty slices are skipped.
     */
    public final void emit(byte[] bytes, int i, int len) {
        if (len == 0) {
            return;
        }
        this.out.write(bytes, i, len);
        this.outputOffset += len;
    }

    /**
     * Takes one complete top-level box whose type is read from bytes 4 to 8. A moov is parsed for
     * track metadata and forwarded as is, a moof is rebuilt when possible, and any other type is
     * forwarded unchanged.
     */
    public final void processBox(byte[] box) throws IOException {
        String id = Mp4Parser.readType(4, box);

        if (id.equals("moov")) {
            // Parsing the whole buffer yields the top-level box list, which is searched for the
            // moov entry.
            ArrayList topLevel = Mp4Parser.parseBoxes(box, 0, box.length);
            int size = topLevel.size();
            Box moov = null;

            int index = 0;
            while (true) {
                if (index >= size) {
                    break;
                }
                Object obj = topLevel.get(index);
                if (((Box) obj).type.equals("moov")) {
                    moov = (Box) obj;
                    break;
                }
                index++;
            }
            Map tracks;

            if (moov != null) {
                // trex defaults keyed by track id, later attached to each track found in a trak.
                HashMap defaultDurations = new HashMap<Integer, Long>();
                // Insertion order keeps tracks in trak order, which decides the fallback track
                // chosen below.
                LinkedHashMap trackMap = new LinkedHashMap();
                ArrayList moovChildren = Mp4Parser.parseBoxes(box, moov.bodyStart(), moov.end());
                Box mvex = null;

                int mvexIndex = 0;
                while (true) {
                    if (mvexIndex >= moovChildren.size()) {
                        break;
                    }
                    Object obj = moovChildren.get(mvexIndex);
                    if (((Box) obj).type.equals("mvex")) {
                        mvex = (Box) obj;
                        break;
                    }
                    mvexIndex++;
                }
                if (mvex != null) {
                    ArrayList mvexChildren = Mp4Parser.parseBoxes(box, mvex.bodyStart(), mvex.end());

                    ArrayList trexBoxes = new ArrayList();

                    for (Object child : mvexChildren) {
                        if (((Box) child).type.equals("trex")) {
                            trexBoxes.add(child);
                        }
                    }

                    for (Object trex : trexBoxes) {
                        // The trex body holds 4 bytes of version and flags, then track_ID at +4,
                        // default_sample_description_index at +8 and default_sample_duration at
                        // +12.
                        int b = ((Box) trex).bodyStart();
                        int trackId = (int) Mp4Parser.readUInt32(b + 4, box);

                        Long defaultDuration = Mp4Parser.readUInt32(b + 12, box);
                        defaultDurations.put(trackId, defaultDuration);
                    }
                }

                ArrayList trakBoxes = new ArrayList();

                for (Object child : moovChildren) {
                    if (((Box) child).type.equals("trak")) {
                        trakBoxes.add(child);
                    }
                }

                Iterator iterator = trakBoxes.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Box trak = (Box) next;
                    ArrayList trakChildren = Mp4Parser.parseBoxes(box, trak.bodyStart(), trak.end());

                    Box tkhd = null;

                    for (Object child : trakChildren) {
                        if (((Box) child).type.equals("tkhd")) {
                            tkhd = (Box) child;
                            break;
                        }
                    }
                    if (tkhd != null) {
                        // The first body byte is the full-box version. Version 1 uses 64-bit
                        // creation and modification times, so track_ID sits at +20 (4 + 8 + 8)
                        // instead of +12 (4 + 4 + 4).
                        byte tkhdVersion = box[tkhd.bodyStart()];
                        int trackId = (int) Mp4Parser.readUInt32(tkhd.bodyStart() + (tkhdVersion == 1 ? 20 : 12), box);

                        Box mdia = null;

                        for (Object child : trakChildren) {
                            if (((Box) child).type.equals("mdia")) {
                                mdia = (Box) child;
                                break;
                            }
                        }
                        // A trak missing tkhd, mdia or mdhd is never entered into the map.
                        if (mdia == null) {
                            continue;
                        }
                        ArrayList mdiaChildren = Mp4Parser.parseBoxes(box, mdia.bodyStart(), mdia.end());
                        Box mdhd = null;
                        for (Object child : mdiaChildren) {
                            if (((Box) child).type.equals("mdhd")) {
                                mdhd = (Box) child;
                                break;
                            }
                        }
                        if (mdhd == null) {
                            continue;
                        }
                        byte mdhdVersion = box[mdhd.bodyStart()];
                        // timescale; read but not used
                        Mp4Parser.readUInt32(mdhd.bodyStart() + (mdhdVersion == 1 ? 20 : 12), box);

                        Box hdlr = null;

                        for (Object child : mdiaChildren) {
                            if (((Box) child).type.equals("hdlr")) {
                                hdlr = (Box) child;
                                break;
                            }
                        }
                        // The hdlr body has version/flags and then a 4-byte pre_defined field, so
                        // handler_type starts at +8. Without an hdlr the type is "????", which
                        // never matches "vide".
                        String handlerType = hdlr != null ? Mp4Parser.readType(hdlr.bodyStart() + 8, box) : "????";
                        Long defaultDuration = (Long) defaultDurations.get(trackId);
                        // A track with no trex entry gets a default duration of 0, so truns
                        // relying on it add nothing to that track's decode time.
                        trackMap.put(trackId, new TrackInfo(trackId, defaultDuration != null ? defaultDuration : 0L, handlerType));
                    }
                }

                tracks = trackMap;
            } else {
                tracks = EmptyMaps.INSTANCE;
            }
            this.tracks = tracks;

            TrackInfo video = null;

            // The first track with handler "vide", in trak order, becomes the index track.
            for (Object value : tracks.values()) {
                if (((TrackInfo) value).handlerType.equals("vide")) {
                    video = (TrackInfo) value;
                    break;
                }
            }
            Integer trackId = null;

            if (video != null) {
                trackId = video.trackId;
            } else {
                // no video track: fall back to the first known track
                trackId = (Integer) CollectionsKt.firstOrNull((Iterable) tracks.keySet());
            }
            // With no tracks at all, the id stays -1.
            this.videoTrackId = trackId != null ? trackId : -1;
            // The moov is forwarded byte for byte; only the metadata gathered above is kept.
            emit(box, 0, box.length);
        } else if (id.equals("moof")) {
            // Captured before anything is emitted, so it is the output position where this moof
            // will start; it is stored in the index entry.
            long outputOffset = this.outputOffset;
            Long videoDecodeTime = null;
            Box moof = (Box) CollectionsKt.firstOrNull(Mp4Parser.parseBoxes(box, 0, box.length));
            // A moof with a 16-byte header is not rebuilt, because the size shift below is
            // computed with an 8-byte moof header.
            if (moof == null || moof.headerSize != 8) {
                emit(box, 0, box.length);
            } else {
                ArrayList children = Mp4Parser.parseBoxes(box, moof.bodyStart(), moof.end());
                ArrayList newChildren = new ArrayList();
                ArrayList trafPayloads = new ArrayList();
                HashMap trackDurations = new HashMap();
                boolean aborted = false;
                for (Object child : children) {
                    Box childBox = (Box) child;
                    if (!childBox.type.equals("traf")) {
                        // Non-traf children are copied verbatim, in their original order.
                        newChildren.add(ArraysKt.copyOfRange(box, childBox.offset, childBox.end()));
                    } else {
                        ArrayList trafChildren = Mp4Parser.parseBoxes(box, childBox.bodyStart(), childBox.end());
                        ArrayList parts = new ArrayList();
                        long segmentTime;
                        Long decodeTime;
                        Box tfhd = null;

                        for (Object t : trafChildren) {
                            if (((Box) t).type.equals("tfhd")) {
                                tfhd = (Box) t;
                                break;
                            }
                        }
                        if (tfhd == null) {
                            // cannot rewrite this fragment; it is passed through unchanged
                            aborted = true;
                            break;
                        } else {
                            if (tfhd.end() - tfhd.bodyStart() < 8) {
                                aborted = true;
                                break;
                            }
                            // The first word is read whole, version byte included; only its low
                            // flag bits are tested below.
                            long flags = Mp4Parser.readUInt32(tfhd.bodyStart(), box);
                            int trackId = (int) Mp4Parser.readUInt32(tfhd.bodyStart() + 4, box);
                            int pos = tfhd.bodyStart() + 8;
                            // Each optional tfhd field is present when its flag is set:
                            // base_data_offset (0x01, 8 bytes), sample_description_index (0x02),
                            // default_sample_duration (0x08), default_sample_size (0x10) and
                            // default_sample_flags (0x20), 4 bytes each. For example, flags 0x39
                            // need 8 + 8 + 4 + 4 + 4 = 28 body bytes.
                            int fieldsEnd = pos
                                    + ((flags & 0x01L) != 0 ? 8 : 0)
                                    + ((flags & 0x02L) != 0 ? 4 : 0)
                                    + ((flags & 0x08L) != 0 ? 4 : 0)
                                    + ((flags & 0x10L) != 0 ? 4 : 0)
                                    + ((flags & 0x20L) != 0 ? 4 : 0);
                            if (fieldsEnd > tfhd.end()) {
                                aborted = true;
                                break;
                            }
                            Long baseDataOffset = null;
                            if ((flags & 0x01L) != 0) {
                                Long offset = Mp4Parser.readUInt64(pos, box);
                                pos += 8;
                                baseDataOffset = offset;
                            }
                            Number sampleDescriptionIndex = null;
                            if ((flags & 0x02L) != 0) {
                                long value = Mp4Parser.readUInt32(pos, box);
                                pos += 4;
                                sampleDescriptionIndex = value;
                            }

                            Long defaultDuration = null;
                            if ((flags & 0x08L) != 0) {
                                long duration = Mp4Parser.readUInt32(pos, box);
                                pos += 4;
                                defaultDuration = duration;
                            }
                            Number defaultSize = null;
                            if ((flags & 0x10L) != 0) {
                                long size = Mp4Parser.readUInt32(pos, box);
                                pos += 4;
                                defaultSize = size;
                            }
                            Number defaultFlags = null;
                            if ((flags & 0x20L) != 0) {
                                long defaultFlagsValue = Mp4Parser.readUInt32(pos, box);
                                defaultFlags = defaultFlagsValue;
                            }
                            // An explicit base offset is accepted only if it points at this moof's
                            // own start in the input. That way, dropping it and switching to
                            // moof-relative addressing leaves every trun offset meaning the same
                            // thing.
                            if (baseDataOffset != null) {
                                long fragStart = this.fragmentStart;
                                if (baseDataOffset.longValue() != fragStart) {
                                    aborted = true;
                                    break;
                                }
                            }

                            // drop base-data-offset-present, set default-base-is-moof
                            long newFlags = flags & 0xFFFFFEL | 0x20000L;
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();

                            ByteBuffer buffer = ByteBuffer.allocate(4);
                            // The 0xFFFFFE mask clears bit 0 and also the top version byte; for
                            // example, flags 0x000039 become 0x020038. Fields are rewritten in the
                            // same order without base_data_offset, so the new tfhd body is 8 bytes
                            // shorter when that flag was set.
                            writeInt(buffer, baos, newFlags);
                            writeInt(buffer, baos, trackId);
                            if (sampleDescriptionIndex != null) {
                                writeInt(buffer, baos, sampleDescriptionIndex.longValue());
                            }
                            if (defaultDuration != null) {
                                writeInt(buffer, baos, defaultDuration.longValue());
                            }
                            if (defaultSize != null) {
                                writeInt(buffer, baos, defaultSize.longValue());
                            }
                            if (defaultFlags != null) {
                                writeInt(buffer, baos, defaultFlags.longValue());
                            }
                            byte[] tfhdBody = baos.toByteArray();
                            byte[] tfhdBox = Mp4Parser.buildBox("tfhd", tfhdBody);

                            Box tfdt = null;

                            for (Object t : trafChildren) {
                                if (((Box) t).type.equals("tfdt")) {
                                    tfdt = (Box) t;
                                    break;
                                }
                            }

                            // A tfdt body is 4 bytes of version/flags followed by
                            // baseMediaDecodeTime, which is 32-bit in version 0 and 64-bit in
                            // version 1. A body too short for its version aborts the rebuild.
                            if (tfdt != null) {
                                int tfdtBodyLen = tfdt.end() - tfdt.bodyStart();
                                if (tfdtBodyLen < 8 || (box[tfdt.bodyStart()] == 1 && tfdtBodyLen < 12)) {
                                    aborted = true;
                                    break;
                                }
                                if (box[tfdt.bodyStart()] == 1) {
                                    segmentTime = Mp4Parser.readUInt64(tfdt.bodyStart() + 4, box);
                                } else {
                                    int b = tfdt.bodyStart();
                                    segmentTime = (box[b + 4] & 0xFFL) << 24 | (box[b + 5] & 0xFFL) << 16 | (box[b + 6] & 0xFFL) << 8 | box[b + 7] & 0xFFL;
                                }
                                decodeTime = segmentTime;
                            } else {
                                // Without a tfdt, the fragment continues from where the previous
                                // moof left this track, or from 0 for the track's first fragment.
                                Long baseTime = (Long) trackDecodeTimes.get(trackId);
                                decodeTime = baseTime != null ? baseTime : 0L;
                            }
                            // If several trafs carry the video track, the last one's decode time
                            // is the one indexed.
                            if (trackId == videoTrackId) {
                                videoDecodeTime = decodeTime;
                            }
                            // The rebuilt tfhd is placed first in every rebuilt traf, ahead of any
                            // synthesized tfdt and the remaining children.
                            parts.add(tfhdBox);

                            if (tfdt == null) {
                                // version 1 tfdt carrying the tracked decode time
                                ByteBuffer tfdtBuffer = ByteBuffer.allocate(12);
                                tfdtBuffer.putInt(0x01000000);
                                tfdtBuffer.putLong(decodeTime);
                                byte[] tfdtBody = tfdtBuffer.array();

                                ByteBuffer tfdtBoxBuffer = ByteBuffer.allocate(tfdtBody.length + 8);
                                tfdtBoxBuffer.putInt(tfdtBody.length + 8);

                                byte[] bytes = "tfdt".getBytes(Charsets.UTF_8);
                                tfdtBoxBuffer.put(bytes);
                                tfdtBoxBuffer.put(tfdtBody);

                                byte[] array = tfdtBoxBuffer.array();
                                parts.add(array);
                            }

                            // Positions, within the traf body, of each trun's data_offset field;
                            // they are patched once the new moof size is known.
                            ArrayList dataOffsetPositions = new ArrayList();
                            long duration = 0;
                            for (Object trafChildObj : trafChildren) {
                                Box trafChild = (Box) trafChildObj;

                                // An original tfdt, if present, stays at its own position among
                                // the children. The original tfhd is skipped because its rebuilt
                                // copy is already in parts.
                                if (!trafChild.type.equals("tfhd")) {
                                    byte[] boxData = ArraysKt.copyOfRange(box, trafChild.offset, trafChild.end());

                                    if (trafChild.type.equals("trun")) {
                                        // boxData includes the 8-byte box header, so flags sit at
                                        // 8, sample_count at 12 and the optional data_offset at
                                        // 16. Below 16 bytes there is no complete sample_count.
                                        if (boxData.length < 16) {
                                            aborted = true;
                                            break;
                                        }
                                        long trunFlags = Mp4Parser.readUInt32(8, boxData);
                                        long trunFlagsLow = trunFlags & 0xFFFFFFL;

                                        long sampleCount = Mp4Parser.readUInt32(12, boxData);

                                        int payloadPos = 16;
                                        if ((trunFlags & 0x01L) != 0) {
                                            int headerLen = 0;

                                            // parts holds exactly the bytes placed before this
                                            // trun, so their total is the trun's offset in the
                                            // traf body. For example, a 20-byte tfhd and a 20-byte
                                            // tfdt put the trun at 40 and its data_offset at 56.
                                            for (Object obj : parts) {
                                                headerLen += ((byte[]) obj).length;
                                            }
                                            // position of the data_offset field within the traf body
                                            int dataOffset = headerLen + 16;

                                            dataOffsetPositions.add(dataOffset);
                                            payloadPos = 20;
                                        }

                                        // first_sample_flags (0x04) adds 4 bytes before the
                                        // per-sample table.
                                        if ((trunFlags & 0x04L) != 0) {
                                            payloadPos += 4;
                                        }

                                        if (payloadPos > boxData.length) {
                                            aborted = true;
                                            break;
                                        }

                                        // Counts which of sample duration (0x100), size (0x200),
                                        // flags (0x400) and composition offset (0x800) are
                                        // present, each adding 4 bytes per sample. For example,
                                        // flags 0x301 give 8-byte entries.
                                        List perSampleFields = CollectionsKt.listOf(new Long[]{256L, 512L, 1024L, 2048L});
                                        int fields = 0;

                                        if (!perSampleFields.isEmpty()) {
                                            for (Object fieldFlag : perSampleFields) {
                                                Long flag = (Long) fieldFlag;

                                                if ((trunFlagsLow & flag) != 0L && ++fields < 0) {
                                                    throw new ArithmeticException("Count overflow has happened.");
                                                }
                                            }
                                        }

                                        int sampleEntryLen = fields * 4;

                                        // Duration is the first field of each entry when present,
                                        // so it is summed directly. The bound check ensures
                                        // sampleCount entries fit after payloadPos, and
                                        // sampleEntryLen is at least 4 here because the 0x100 bit
                                        // itself was counted.
                                        if ((trunFlags & 0x0100L) != 0) {
                                            if (sampleCount > (boxData.length - payloadPos) / sampleEntryLen) {
                                                aborted = true;
                                                break;
                                            }
                                            for (long i = 0; i < sampleCount; i++) {
                                                int pos2 = payloadPos + (int) ((sampleEntryLen) * i);
                                                long sampleDuration = (boxData[pos2] & 0xFFL) << 24 | (boxData[pos2 + 1] & 0xFFL) << 16 | (boxData[pos2 + 2] & 0xFFL) << 8 | boxData[pos2 + 3] & 0xFFL;

                                                duration += sampleDuration;
                                            }
                                        } else {
                                            // Otherwise every sample takes the tfhd default
                                            // duration, falling back to the trex default from the
                                            // moov, then to 0. For example, 30 samples at a
                                            // default of 512 add 15360.
                                            long sampleDuration = 0;
                                            if (defaultDuration != null) {
                                                sampleDuration = defaultDuration.longValue();
                                            } else {
                                                TrackInfo trackInfo = (TrackInfo) ((Map) this.tracks).get(trackId);

                                                if (trackInfo != null) {
                                                    Long trackDefaultDuration = trackInfo.defaultSampleDuration;
                                                    sampleDuration = trackDefaultDuration != null ? trackDefaultDuration : 0;
                                                }
                                            }
                                            duration += sampleCount * sampleDuration;
                                        }
                                    }
                                    // Every non-tfhd child, trun included, is copied unchanged
                                    // into parts; data offsets are patched later inside the built
                                    // traf.
                                    parts.add(boxData);
                                }
                            }
                            // A break inside the child loop leaves only that loop; this carries
                            // the abort out of the traf loop too.
                            if (aborted) {
                                break;
                            }
                            // Durations are summed per track so that several trafs for one track
                            // accumulate; they are applied after all trafs are read.
                            Long prevTotal = (Long) trackDurations.get(trackId);
                            trackDurations.put(trackId, (prevTotal != null ? prevTotal : 0) + duration);
                            // Stores this traf's start time; the summed duration is added on top
                            // after the loop.
                            trackDecodeTimes.put(trackId, decodeTime);
                            byte[] trafData = Mp4Parser.buildContainer("traf", parts);

                            int size = newChildren.size();
                            ArrayList shifted = new ArrayList(CollectionsKt.collectionSizeOrDefault(dataOffsetPositions, 10));

                            // account for the traf header in front of the body
                            for (Object obj : dataOffsetPositions) {
                                int offsetValue = ((Number) obj).intValue();
                                shifted.add(offsetValue + 8);
                            }
                            // payload.data is the same array that goes into newChildren, so
                            // patching it below changes the bytes of the rebuilt moof. The paired
                            // number is the traf's slot in newChildren.
                            TrafPayload payload = new TrafPayload(trafData, shifted);
                            trafPayloads.add(new Pair(size, payload));
                            newChildren.add(trafData);
                        }
                    }
                }
                // Sets each touched track's next decode time to its start plus its summed
                // duration. For example, a tfdt of 90000 with 48000 of samples leaves 138000 for
                // the next fragment.
                Iterator durationIterator = trackDurations.entrySet().iterator();

                while (durationIterator.hasNext()) {
                    Object entry = durationIterator.next();

                    Map.Entry durationEntry = (Map.Entry) entry;
                    int trackId = ((Number) durationEntry.getKey()).intValue();
                    long duration = ((Number) durationEntry.getValue()).longValue();
                    Long prevOrig = (Long) trackDecodeTimes.get(trackId);
                    trackDecodeTimes.put(trackId, (prevOrig != null ? prevOrig : 0L) + duration);
                }
                // A fragment that cannot be rewritten is emitted byte-for-byte and is left out of
                // the mfra index. The trafs read before the abort have still moved their tracks'
                // decode times past their durations above.
                if (aborted) {
                    emit(box, 0, box.length);
                    return;
                }
                // Total size of the rebuilt children, which with the 8-byte header gives the new
                // moof size.
                int newBodySize = 0;

                Iterator childIterator = newChildren.iterator();
                while (childIterator.hasNext()) {
                    Object next = childIterator.next();

                    newBodySize += ((byte[]) next).length;
                }
                // trun data offsets are relative to the moof start, whose size changed
                int shift = (8 + newBodySize) - box.length;

                // For example, a 300-byte moof whose traf lost an 8-byte base_data_offset and
                // gained a 20-byte tfdt becomes 312 bytes, so shift is 12 and a data_offset of 308
                // becomes 320.
                Iterator payloadIterator = trafPayloads.iterator();

                while (payloadIterator.hasNext()) {
                    Object obj = payloadIterator.next();
                    Pair pair = (Pair) obj;

                    TrafPayload payload = (TrafPayload) pair.getSecond();

                    Iterator offsetIterator = payload.dataOffsetPositions.iterator();

                    while (offsetIterator.hasNext()) {
                        Object next = offsetIterator.next();
                        int offsetPos = ((Number) next).intValue();
                        byte[] data = payload.data;
                        long currentOffset = ((data[offsetPos] & 0xFFL) << 24) |
                                ((data[offsetPos + 1] & 0xFFL) << 16) |
                                ((data[offsetPos + 2] & 0xFFL) << 8) |
                                (data[offsetPos + 3] & 0xFFL);
                        // The sum is kept to 32 bits to match the field width, then written back
                        // big-endian in place.
                        long newOffset = (currentOffset + shift) & 0xFFFFFFFFL;
                        data[offsetPos] = (byte) (newOffset >> 24);
                        data[offsetPos + 1] = (byte) (newOffset >> 16);
                        data[offsetPos + 2] = (byte) (newOffset >> 8);
                        data[offsetPos + 3] = (byte) newOffset;
                    }
                }

                // Pairs the moof's output offset with the video traf's decode time, or with 0 when
                // this moof had no traf for the video track.
                FragmentIndexEntry indexEntry = new FragmentIndexEntry(outputOffset, videoDecodeTime != null ? videoDecodeTime : 0L);

                fragments.add(indexEntry);
                byte[] moofData = Mp4Parser.buildContainer("moof", newChildren);

                // The rebuilt moof replaces the original in the output, so outputOffset advances
                // by the new size, not the input size.
                emit(moofData, 0, moofData.length);
            }
        } else {
            // Any other type is forwarded unchanged.
            emit(box, 0, box.length);
        }
    }

    @Override
    public final void write(int value) throws IOException {
        // Single bytes go through the array path, so the state machine has one entry point.
        write(new byte[]{(byte) value}, 0, 1);
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        // Each pass of the loop serves one of three states: forwarding a passed-through box,
        // filling a buffered moov/moof, or assembling the next box header. Input may be split
        // anywhere, even mid-header, and the state persists across calls.
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        int remaining = len;
        int offset = off;
        int length;
        while (remaining > 0) {
            int chunk;
            if (this.copyToEnd || this.remainingBytes > 0) {

                if (this.copyToEnd) {
                    length = remaining;
                } else {
                    // Stops at the box end, so the next byte starts a fresh header.
                    length = (int) Math.min(remaining, this.remainingBytes);
                }
                emit(b, offset, length);
                if (!this.copyToEnd) {
                    this.remainingBytes -= length;
                }
                offset += length;
                remaining -= length;
                this.inputOffset += length;
            } else {
                // Copies as much as fits into the buffered box, never past its declared size.
                byte[] pending = this.pendingBox;
                if (pending != null) {
                    int available = pending.length - this.pendingFill;
                    chunk = Math.min(remaining, available);
                    System.arraycopy(b, offset, pending, this.pendingFill, chunk);
                    int fill = this.pendingFill + chunk;
                    this.pendingFill = fill;
                    offset += chunk;
                    remaining -= chunk;
                    this.inputOffset += chunk;
                    // The box is processed as soon as its last byte lands, before the rest of this
                    // write is read as the next header.
                    if (fill == pending.length) {
                        this.pendingBox = null;
                        processBox(pending);
                    }
                } else {
                    int currentFill = this.headerFill;
                    int headerSize = 8;
                    // Once 8 bytes are in and the size field is 1, the header target grows to 16
                    // to take the 64-bit size.
                    if (currentFill >= 8) {
                        byte[] headerBytes = this.header;
                        long first32 = (headerBytes[0] & 0xFFL) << 24 | (headerBytes[1] & 0xFFL) << 16 | (headerBytes[2] & 0xFFL) << 8 | (headerBytes[3] & 0xFFL);
                        // a 32-bit size of 1 means a 64-bit size follows the type
                        if (first32 == 1) {
                            headerSize = 16;
                        }
                    }
                    int target = headerSize;
                    int headerAvailable = target - currentFill;
                    int headerChunk = Math.min(remaining, headerAvailable);
                    System.arraycopy(b, offset, this.header, this.headerFill, headerChunk);
                    int newFill = this.headerFill + headerChunk;
                    this.headerFill = newFill;
                    offset += headerChunk;
                    remaining -= headerChunk;
                    this.inputOffset += headerChunk;
                    if (newFill >= target) {
                        // Eight bytes with size 1 are not yet a full header; continuing re-enters
                        // this branch with a 16-byte target.
                        if (target == 8) {
                            byte[] headerBytes = this.header;
                            long cmp = (headerBytes[0] & 0xFFL) << 24 | (headerBytes[1] & 0xFFL) << 16 | (headerBytes[2] & 0xFFL) << 8 | (headerBytes[3] & 0xFFL);
                            if (cmp == 1) {
                                // keep reading the 64-bit size
                                continue;
                            }
                        }
                        // inputOffset now points just past the header, so subtracting the header
                        // length gives the box's start.
                        this.fragmentStart = this.inputOffset - target;
                        long boxSize = Mp4Parser.readUInt32(0, this.header);
                        String type = Mp4Parser.readType(4, this.header);
                        this.headerFill = 0;
                        long actualSize = boxSize;
                        // Size 0 means the box extends to the end of the stream, marked here as
                        // -1.
                        if (boxSize == 0) {
                            actualSize = -1;
                        } else if (boxSize == 1) {
                            actualSize = Mp4Parser.readUInt64(8, this.header);
                        }

                        // A moov or moof whose declared size is smaller than its own header is not
                        // buffered.
                        boolean rewritable = (type.equals("moov") || type.equals("moof")) && actualSize >= target;

                        // Other types, size-0 boxes and boxes over 67108864 bytes are forwarded as
                        // they arrive: the header now, and the body through remainingBytes or
                        // copyToEnd.
                        if (!rewritable || actualSize >= 67108865) {
                            emit(this.header, 0, target);
                            if (actualSize < 0) {
                                this.copyToEnd = true;
                            } else {
                                this.remainingBytes = actualSize - target;
                            }
                        } else {
                            // The int cast stays in range because actualSize is at most 67108864
                            // on this branch.
                            byte[] box = new byte[(int) actualSize];
                            System.arraycopy(this.header, 0, box, 0, target);
                            this.pendingBox = box;
                            this.pendingFill = target;
                            // A box consisting only of its header is complete at once.
                            if (box.length == this.pendingFill) {
                                this.pendingBox = null;
                                processBox(box);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        byte[] pending = this.pendingBox;
        if (pending != null) {
            // Only the filled part is emitted, so a truncated final box reaches the sink exactly
            // as received.
            emit(pending, 0, this.pendingFill);
            this.pendingBox = null;
        }

        List<FragmentIndexEntry> fragments = this.fragments;
        // pending still holds the value read before it was cleared, so a truncated box suppresses
        // the index, as does ending inside a header or a pass-through body.
        if (!fragments.isEmpty() && pending == null && !this.copyToEnd && this.remainingBytes == 0 && this.headerFill == 0) {

            // The body has 16 bytes of version/flags, track_ID, length-size word and entry count,
            // plus 19 bytes per entry (64-bit time, 64-bit moof offset and three 1-byte numbers).
            // For example, 3 fragments give 73 bytes.
            ByteBuffer tfraBody = ByteBuffer.allocate((fragments.size() * 19) + 16);

            tfraBody.putInt(0x01000000);
            tfraBody.putInt(this.videoTrackId);
            // A zero length-size word makes traf_number, trun_number and sample_number one byte
            // each.
            tfraBody.putInt(0);
            tfraBody.putInt(fragments.size());

            for (FragmentIndexEntry entry : fragments) {
                tfraBody.putLong(entry.time);
                tfraBody.putLong(entry.moofOffset);
                // Each entry points at the first traf, first trun and first sample of its moof,
                // numbered from 1.
                tfraBody.put((byte) 1);
                tfraBody.put((byte) 1);
                tfraBody.put((byte) 1);
            }

            byte[] body = tfraBody.array();

            byte[] tfra = Mp4Parser.buildBox("tfra", body);
            int tfraSize = tfra.length;

            byte[][] boxes = new byte[2][];
            boxes[0] = tfra;

            ByteBuffer mfro = ByteBuffer.allocate(8);
            mfro.putInt(0);
            // mfro carries the size of the whole mfra. That is the tfra plus 24: the 8-byte mfra
            // header and the 16-byte mfro box (8-byte header, 8-byte body).
            mfro.putInt(tfraSize + 24);
            byte[] array = mfro.array();

            boxes[1] = Mp4Parser.buildBox("mfro", array);

            byte[] mfra = Mp4Parser.buildContainer("mfra", CollectionsKt.listOf(boxes));
            emit(mfra, 0, mfra.length);
        }
        // Marked closed before the sink closes, so any later close returns at once and later
        // writes throw.
        this.closed = true;
        this.out.close();
    }

    @Override
    public final void flush() throws IOException {
        // Only the sink is flushed; a partly buffered moov or moof stays held until it completes
        // or close runs.
        this.out.flush();
    }
}
