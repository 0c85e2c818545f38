/*
 * Looks in the repository's upload directory for subdirectories whose names match no key of the
 * current uploads. For each such orphan it tries to rebuild a StreamingUploadSink from
 * manifest.json and the seg_<offset>.bin spill files. A rebuilt sink gets its offsets set, is
 * marked closed, publishes its state and starts its upload thread before it is added to the
 * repository as a "recovered" entry. A directory that yields no sink is passed to f3.j_2.F. f
 * creates a fresh instance through m and runs p directly.
 */
package app.upload;

import kotlin.Unit;

import com.bravatro.cloud.core.upload.StreamingUploadSink;
import com.bravatro.cloud.core.upload.UploadManifest;

import transfer.Segment;
import stream.SegmentComparator;
import stream.SegmentFileFilter;
import transfer.ServerConfirm;
import transfer.UploadEvent;

import transfer.UploadTransport;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import t3.s_2;
import kotlin.collections.CollectionsKt;

// Restores unfinished streaming uploads left in the upload directory and removes the unusable ones.
public final class OrphanedUploadRecovery extends a3.i_2 implements h3.e_2 {

    public final UploadRepository repository;

    public OrphanedUploadRecovery(UploadRepository uploadStore, Y2.c_2 continuation) {
        super(2, continuation);
        this.repository = uploadStore;
    }

    @Override
    public final Y2.c_2 m(Y2.c_2 continuation, Object obj) {
        // The second argument is not used, because the recovery reads everything it needs from the
        // repository.
        return new OrphanedUploadRecovery(this.repository, continuation);
    }

    @Override
    public final Object p(Object obj) {
        U2.a_2.e(obj);
        // The keys come from the uploads value read once at this point, so uploads added later in
        // this run do not change which directories count as orphans.
        Iterable iterable = (Iterable) this.repository.uploads.getValue();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((UploadEntry) it.next()).key);
        }
        Set knownKeys = V2.m_2.q0(arrayList);
        File file = this.repository.uploadDir;
        File[] dirs = file.listFiles();
        // File.listFiles returns null when the directory is missing or cannot be read, and in that
        // case nothing is recovered.
        if (dirs != null) {
            ArrayList<File> orphans = new ArrayList<>();
            for (File file2 : dirs) {
                // Plain files are ignored. Only a directory whose name equals none of the known
                // keys is treated as an orphan.
                if (file2.isDirectory() && !knownKeys.contains(file2.getName())) {
                    orphans.add(file2);
                }
            }
            for (File file3 : orphans) {
                com.bravatro.cloud.core.upload.StreamingUploadSinkCompanion companion = StreamingUploadSink.Companion;
                i3.k_2.b(file3);
                // The same app-wide transport is used for the offset probe below and by the
                // rebuilt sink.
                UploadTransport transport = services.AppServices.get().uploadTransport;
                providers.ProviderFactory connectionCheck = new providers.ProviderFactory(20, this.repository);
                companion.getClass();
                i3.k_2.e(transport, "transport");
                StreamingUploadSink sink = null;
                File file4 = new File(file3, "manifest.json");
                // Without manifest.json the sink stays null, and the directory goes to the final
                // else branch.
                if (file4.exists()) {
                    Object decoded;
                    try {
                        decoded = (UploadManifest) StreamingUploadSink.json.a(f3.j_2.H(file4), (KSerializer) UploadManifest.Companion.serializer());
                    } catch (Throwable e) {
                        decoded = U2.a_2.b(e);
                    }
                    // Any throwable from reading or decoding the manifest ends up as null here, so
                    // a corrupt manifest is handled like a missing one.
                    if (decoded instanceof kotlin.Result.Failure) {
                        decoded = null;
                    }
                    UploadManifest manifest = (UploadManifest) decoded;
                    if (manifest != null) {
                        String url = manifest.sessionUrl;
                        Object[] segmentFiles = file3.listFiles(new SegmentFileFilter());
                        List segments;
                        if (segmentFiles != null) {
                            SegmentComparator sortedWith = new SegmentComparator(0);
                            // Sorting is done on a copy made by Arrays.copyOf, and an empty
                            // listing skips the sort.
                            if (segmentFiles.length != 0) {
                                segmentFiles = Arrays.copyOf(segmentFiles, segmentFiles.length);
                                i3.k_2.d(segmentFiles, "copyOf(...)");
                                V2.l_2.b0(segmentFiles, sortedWith);
                            }
                            segments = V2.l_2.H(segmentFiles);
                        } else {
                            segments = null;
                        }
                        // When the listing was null, segments becomes V2.u_2.e, so segments is
                        // never null below.
                        if (segments == null) {
                            segments = V2.u_2.e;
                        }
                        StreamingUploadSink streamingUploadSink = new StreamingUploadSink(file3, transport, manifest.meta, connectionCheck, url, 80);
                        long confirmed;
                        if (url != null) {
                            Object response;
                            try {
                                // A zero-byte PUT at offset 0 reads back the session's confirmed
                                // offset. A non-ServerConfirm event, a null value or an exception
                                // all leave it unknown.
                                UploadEvent event = transport.put(url, 0L, StreamingUploadSink.EMPTY_BYTES, 0, null);
                                ServerConfirm confirm;
                                if (event instanceof ServerConfirm) {
                                    confirm = (ServerConfirm) event;
                                } else {
                                    confirm = null;
                                }
                                if (confirm != null) {
                                    response = confirm.offset;
                                } else {
                                    response = null;
                                }
                            } catch (Throwable e) {
                                response = U2.a_2.b(e);
                            }
                            if (response instanceof kotlin.Result.Failure) {
                                response = null;
                            }
                            // A null here covers every case in which the probe gave no offset.
                            Long confirmedOffset = (Long) response;
                            if (confirmedOffset != null) {
                                confirmed = confirmedOffset;
                            } else {
                                // Unanswered probe: the run starts at the first spill file; the sink probes again.
                                confirmed = segments.isEmpty() ? 0L : Long.parseLong(q3.i_2.g0(q3.i_2.f0(((File) segments.get(0)).getName(), "seg_"), ".bin"));
                            }
                        } else {
                            // With no session URL there is nothing to probe, so the kept run has
                            // to start at offset 0.
                            confirmed = 0L;
                        }
                        // Segment files are named seg_<offset>.bin; only a gapless run continuing the confirmed offset is kept.
                        Iterator iterator2 = segments.iterator();
                        long offset = confirmed;
                        while (iterator2.hasNext()) {
                            File file6 = (File) iterator2.next();
                            String name = file6.getName();
                            i3.k_2.d(name, "getName(...)");
                            // The text between "seg_" and ".bin" must be a decimal long, or
                            // Long.parseLong throws.
                            long start = Long.parseLong(q3.i_2.g0(q3.i_2.f0(name, "seg_"), ".bin"));
                            int length = (int) file6.length();
                            long end = length + start;
                            // Example with confirmed 100: seg_0.bin of 100 bytes ends at 100 and
                            // is deleted as already confirmed. seg_80.bin of 50 bytes overlaps, is
                            // kept and moves offset to 130. seg_200.bin starts past 130, which
                            // leaves a gap, so it and every later file are deleted.
                            if (end <= offset) {
                                file6.delete();
                            } else if (start > offset) {
                                file6.delete();
                            } else {
                                streamingUploadSink.segments.addLast(new Segment(start, length, null, file6));
                                offset = end;
                            }
                        }
                        // With no URL, offset grows past 0 only if some segment was kept. A
                        // directory with neither kept data nor a session is not recovered.
                        if (offset != 0 || url != null) {
                            streamingUploadSink.confirmedOffset = confirmed;
                            // offset starts at confirmed and only grows, so bytesWritten is never
                            // below confirmedOffset.
                            streamingUploadSink.bytesWritten = offset;
                            // All state is set and published before startUploadThread, so the thread
                            // and the status row start with the recovered offsets and the closed flag.
                            streamingUploadSink.closed = true;
                            // A fresh probe is requested only when there is a session URL to
                            // probe.
                            streamingUploadSink.probeNeeded = url != null;
                            streamingUploadSink.publishState();
                            streamingUploadSink.startUploadThread();
                            sink = streamingUploadSink;
                        } else {
                            f3.j_2.F(file3);
                        }
                    }
                }
                // A sink exists only after its thread has started, so every entry added here is
                // already uploading.
                if (sink != null) {
                    String name2 = file3.getName();
                    i3.k_2.d(name2, "getName(...)");
                    this.repository.addUpload(new UploadEntry(name2, "recovered", sink));
                } else {
                    f3.j_2.F(file3);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override // h3.e_2
    public final Object f(Object obj, Object obj2) {
        s_2 scope = (s_2) obj;
        // Each call to f creates a separate recovery and runs it at once, ignoring p's return
        // value and returning Unit.
        OrphanedUploadRecovery recovery = (OrphanedUploadRecovery) m((Y2.c_2) obj2, scope);
        Object unit = Unit.INSTANCE;
        recovery.p(unit);
        return unit;
    }
}
