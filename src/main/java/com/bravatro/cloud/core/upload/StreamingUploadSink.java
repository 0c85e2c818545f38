/*
 * Collects a byte stream into 8 MiB chunks that become offset-tagged segments for a resumable
 * upload. Writers call write and close, while an upload thread started by startUploadThread pulls
 * steps from nextStep and reports server responses through onEvent. Segments stay in memory up to
 * a limit and are otherwise spilled to seg_<offset>.bin files in a working directory, and
 * readRange serves byte ranges from either place. bytesWritten, confirmedOffset, segments and
 * closed are shared under one ReentrantLock, whose wakeup condition is signalled on new segments,
 * on close and on completion. Progress is published as UploadState snapshots, and manifest.json
 * records the metadata, session URL and closed flag.
 */
package com.bravatro.cloud.core.upload;

import tasks.DriveRunnable;

import H3.q_2;

import app.transform.LambdaDispatcher;

import transfer.CompleteEvent;
import transfer.ExpiredEvent;
import transfer.ServerConfirm;
import transfer.UploadEvent;
import transfer.SendChunk;
import transfer.WaitStep;
import transfer.UploadStep;
import transfer.UploadState;
import transfer.UploadStatus;
import transfer.Segment;
import transfer.UploadTransport;

import S3.l_2;

import V2.k_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import kotlin.text.Charsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.serialization.KSerializer;

import w3.A_2;
import w3.E_2;
import w3.S_2;

/**
 * 流式上传 sink：写入的数据按块缓存为段，内存中的段超过上限时落盘；
 * 上传线程通过 [nextStep] 取得下一步，服务器确认后释放已确认的段。
 */
public final class StreamingUploadSink extends OutputStream {
    public static final StreamingUploadSinkCompanion Companion = new StreamingUploadSinkCompanion();

    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Serializer configuration used only by writeManifest to encode the manifest as JSON.
     */
    public static final q_2 json = l_2.a(new LambdaDispatcher(7));

    /**
     * Working directory for segment files and manifest.json; it is created in the constructor and
     * emptied and deleted on CompleteEvent.
     */
    public final File directory;

    public final UploadTransport transport;

    public final UploadMeta meta;

    /**
     * Size of the write buffer, of every full segment and of the largest chunk nextStep requests;
     * the constructor fixes it at 8388608 bytes (8 MiB).
     */
    public final int chunkSize;

    /**
     * rotateBuffer spills the newest segment once more than this many segments hold in-memory
     * data.
     */
    public final int maxSegmentsInMemory;

    /**
     * Polled by nextStep and close; a false result makes nextStep wait and makes close spill every
     * in-memory segment.
     */
    public final h3.a_2 connectionCheck;

    /**
     * Guards bytesWritten, confirmedOffset, segments, closed and sessionUrl; buffer and bufferPos
     * are touched only by the writing thread, outside the lock.
     */
    public final ReentrantLock lock;

    public final Condition wakeup;

    /**
     * Segments in ascending offset order: rotateBuffer appends at the tail, and onEvent removes
     * confirmed ones from the head.
     */
    public final k_2 segments;

    /**
     * Highest byte offset the server has confirmed; segments that end at or below it are released.
     */
    public long confirmedOffset;

    /**
     * Total bytes accepted by write, including bytes still sitting in buffer and not yet in a
     * segment.
     */
    public long bytesWritten;

    public byte[] buffer;

    public int bufferPos;

    public boolean closed;

    public boolean networkChanged;

    public String sessionUrl;

    /**
     * True only when a session URL was supplied, which makes nextStep return a zero-length probe
     * before any data.
     */
    public boolean probeNeeded;

    // 上传状态，外部通过 [state] 只读观察。
    public final S_2 stateFlow;

    /**
     * Read-only view over stateFlow.
     */
    public final A_2 state;

    // region 继承自 OutputStream 的 write 方法
    @Override
    public final void write(int b) {
        byte[] val = new byte[] { ((byte) b)};
        write(val, 0, 1);
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // Example with bufferPos 8388000 and len 1000: the first pass copies 608 bytes and rotates
        // the full buffer, and the second pass copies the remaining 392 bytes into a fresh buffer.
        int srcOff = off;
        int remaining = len;
        while (remaining > 0) {
            int capacity = this.chunkSize - this.bufferPos;
            int copyLen = Math.min(remaining, capacity);
            System.arraycopy(b, srcOff, this.buffer, this.bufferPos, copyLen);
            this.bufferPos += copyLen;
            srcOff += copyLen;
            remaining -= copyLen;
            // bytesWritten is raised before rotateBuffer runs because rotateBuffer derives the
            // segment offset as bytesWritten minus the filled length.
            this.lock.lock();
            try {
                this.bytesWritten = this.bytesWritten + copyLen;
            } finally {
                this.lock.unlock();
            }
            if (this.bufferPos == this.chunkSize) {
                rotateBuffer();
            }
        }
        publishState();
    }
    // endregion

    public StreamingUploadSink(File file, UploadTransport uploadTransport, UploadMeta uploadMeta, h3.a_2 connectionCheck, String str, int mask) {
        super();
        // mask 的 0x80 位表示 sessionUrl 取默认值 null
        String initialSessionUrl;
        if ((mask & 0x80) != 0) {
            initialSessionUrl = null;
        } else {
            initialSessionUrl = str;
        }
        this.directory = file;
        this.transport = uploadTransport;
        this.meta = uploadMeta;
        this.chunkSize = 8388608;
        this.maxSegmentsInMemory = 2;
        this.connectionCheck = connectionCheck;
        this.directory.mkdirs();
        this.lock = new ReentrantLock();
        this.wakeup = this.lock.newCondition();
        this.segments = new k_2();
        this.buffer = new byte[8388608];
        this.sessionUrl = initialSessionUrl;
        this.probeNeeded = initialSessionUrl != null;
        // The state starts with zero counters, status Uploading and no file id or error.
        this.stateFlow = E_2.b(new UploadState(0L, 0L, 0L, UploadStatus.Uploading, false, null, null));
        this.state = new A_2(this.stateFlow);
    }

    public final void onEvent(UploadEvent event) {
        if (event instanceof ServerConfirm) {
            ServerConfirm confirm = (ServerConfirm) event;
            this.lock.lock();
            try {
                // A confirmation below the current offset is accepted only if the head segment
                // still covers it, so the data can be re-sent; otherwise the bytes are gone and
                // the call throws.
                if (confirm.offset < this.confirmedOffset) {
                    Segment first = (Segment) (this.segments.isEmpty() ? null : this.segments.f[this.segments.e]);
                    if (first == null || first.offset > confirm.offset) {
                        throw new IllegalStateException("server confirmed " + confirm.offset + " < " + this.confirmedOffset);
                    }
                }
                this.confirmedOffset = confirm.offset;
                // 释放已被服务器完整确认的段
                while (!this.segments.isEmpty()) {
                    if (this.segments.isEmpty()) {
                        throw new NoSuchElementException("ArrayDeque is empty.");
                    }
                    Segment head = (Segment) this.segments.f[this.segments.e];
                    // Example: with segments [0, 8388608) and [8388608, 16777216), a confirmation
                    // of 8388608 frees the first segment and keeps the second.
                    if (head.offset + (long) head.length > this.confirmedOffset) {
                        break;
                    }
                    Segment segment = (Segment) this.segments.removeFirst();
                    File file = segment.file;
                    if (file != null) {
                        file.delete();
                    }
                    // Dropping the array reference releases the memory of segments that were never
                    // spilled.
                    segment.data = null;
                }
                publishState();
                return;
            } finally {
                this.lock.unlock();
            }
        }
        if (event instanceof CompleteEvent) {
            this.lock.lock();
            try {
                // Completion counts every written byte as confirmed and discards all segments,
                // including their files.
                this.confirmedOffset = this.bytesWritten;
                Iterator iterator = this.segments.iterator();
                while (iterator.hasNext()) {
                    File file = ((Segment) iterator.next()).file;
                    if (file != null) {
                        file.delete();
                    }
                }
                this.segments.clear();
            } finally {
                this.lock.unlock();
            }
            File directory = this.directory;
            // File.delete cannot remove a non-empty directory, so its files are deleted first.
            File[] listFiles = directory.listFiles();
            if (listFiles != null) {
                for (File it2 : listFiles) {
                    it2.delete();
                }
            }
            directory.delete();
            // Once the status is Completed, nextStep returns null and writeManifest no longer
            // writes.
            UploadState newState = UploadState.copy$default(snapshot(), UploadStatus.Completed, ((CompleteEvent) event).fileId, null, 23);
            this.stateFlow.k(null, newState);
            this.lock.lock();
            try {
                // Wakes every thread waiting on the wakeup condition once the upload is complete.
                this.wakeup.signalAll();
            } finally {
                this.lock.unlock();
            }
            return;
        }
        if (Objects.equals(event, ExpiredEvent.INSTANCE)) {
            // Session expiry is reported to the caller as an exception and leaves all state
            // unchanged.
            throw new IllegalStateException("upload session expired");
        }
    }

    /**
     * Returns null once the upload is Completed or Failed; otherwise returns a wait while offline,
     * the probe, or the next chunk starting at confirmedOffset.
     */
    public final UploadStep nextStep() {
        UploadStatus status = ((UploadState) this.stateFlow.getValue()).status;
        if (status != UploadStatus.Completed && status != UploadStatus.Failed) {
            if (!((Boolean) this.connectionCheck.a())) {
                return new WaitStep(5000L);
            }
            if (this.probeNeeded) {
                // While a probe is needed, this zero-length step at offset 0 comes before any
                // data.
                return new SendChunk(0L, 0, null);
            }
            Object last;
            if (this.segments.isEmpty()) {
                last = null;
            } else {
                last = this.segments.f[this.segments.l(l_2.v(this.segments) + this.segments.e)];
            }
            Segment lastSegment = (Segment) last;
            // bufferedEnd is the end of the tail segment, or confirmedOffset when no segment is
            // held, so pending counts the bytes buffered but not yet confirmed.
            long bufferedEnd = lastSegment != null ? lastSegment.offset + lastSegment.length : this.confirmedOffset;
            long confirmed = this.confirmedOffset;
            long pending = bufferedEnd - confirmed;
            if (this.closed) {
                long written = this.bytesWritten;
                // Example after close with written 20971520 and confirmed 16777216: length is
                // 4194304, which reaches written, so the final chunk carries the total size.
                int length = (int) Math.min(this.chunkSize, written - confirmed);
                // When everything is confirmed but the total was never sent, a zero-length chunk
                // at the end carries the final size.
                if (length == 0 && written > 0L) {
                    return new SendChunk(this.confirmedOffset, 0, written);
                }
                long offset = this.confirmedOffset;
                return new SendChunk(offset, length, length + offset == written ? Long.valueOf(written) : null);
            }
            // Before close, only full chunks are sent; a partial amount waits for more data or for
            // close.
            if (pending >= this.chunkSize) {
                return new SendChunk(confirmed, this.chunkSize, null);
            }
            return new WaitStep(60000L);
        }
        return null;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Flushes the partly filled buffer into a last segment before closed is set, so nextStep
        // can send the tail.
        rotateBuffer();
        this.lock.lock();
        try {
            this.closed = true;
            // While offline, every in-memory segment is written to disk.
            if (!((Boolean) this.connectionCheck.a())) {
                ArrayList<Segment> inMemory = new ArrayList<>();
                for (Object element : this.segments) {
                    Segment segment = (Segment) element;
                    if (segment.data != null) {
                        inMemory.add(segment);
                    }
                }
                for (Segment segment : inMemory) {
                    writeSegmentToDisk(segment);
                }
            }
            this.wakeup.signalAll();
        } finally {
            this.lock.unlock();
        }
        // Written after closed is set, so the manifest records the closed state.
        writeManifest();
        publishState();
    }

    /**
     * Moves every segment still held in memory to its own file.
     */
    public final void spillToDisk() {
        this.lock.lock();
        try {
            ArrayList<Segment> inMemory = new ArrayList<>();
            for (Object element : this.segments) {
                Segment segment = (Segment) element;
                if (segment.data != null) {
                    inMemory.add(segment);
                }
            }
            for (Segment segment : inMemory) {
                writeSegmentToDisk(segment);
            }
        } finally {
            this.lock.unlock();
        }
    }

    public final void publishState() {
        S_2 stateFlow = this.stateFlow;
        UploadState old = (UploadState) stateFlow.getValue();
        // Keeps the current status and refreshes only the counters taken by snapshot.
        UploadState newState = UploadState.copy$default(snapshot(), old.status, null, null, 119);
        // Compare-and-set: a Failed or Completed written by the upload thread meanwhile stays.
        stateFlow.k(old, newState);
    }

    /**
     * Copies length bytes starting at offset by walking the segments in order and reading each
     * overlapping part from memory or from its file; it throws if the range is not fully covered.
     */
    public final byte[] readRange(int length, long offset) throws IOException {
        byte[] result = new byte[length];
        this.lock.lock();
        int pos = 0;
        try {
            Iterator iterator = this.segments.iterator();
            while (iterator.hasNext()) {
                Segment segment = (Segment) iterator.next();
                if (pos == length) {
                    break;
                }
                long position = pos + offset;
                long start = segment.offset;
                int segmentLength = segment.length;
                // Skips segments that end at or before the current position, and also those that
                // start after it, leaving a gap that the final check reports.
                if (segmentLength + start <= position || start > position) {
                    continue;
                }
                // Example: for offset 8388708 and length 50, the first segment [0, 8388608) is
                // skipped, and the second gives inner 100 and copied 50.
                int inner = (int) (position - start);
                int copied = Math.min(length - pos, segmentLength - inner);
                byte[] data = segment.data;
                if (data != null) {
                    System.arraycopy(data, inner, result, pos, copied);
                } else {
                    // A segment without data must have been spilled, so its file is read at the
                    // same inner position.
                    File file = Objects.requireNonNull(segment.file);
                    try (RandomAccessFile it = new RandomAccessFile(file, "r")) {
                        it.seek(inner);
                        it.readFully(result, pos, copied);
                    }
                }
                pos += copied;
            }
        } finally {
            this.lock.unlock();
        }
        if (pos != length) {
            throw new IllegalStateException("missing local data at " + offset + " (+" + pos + "/" + length + ")");
        }
        return result;
    }

    /**
     * Turns the filled part of buffer into a segment; it does nothing when the buffer is empty.
     */
    public final void rotateBuffer() {
        k_2 segments = this.segments;
        int filled = this.bufferPos;
        if (filled == 0) {
            return;
        }
        byte[] data = this.buffer;
        // Swapping in a new array lets the segment keep the old one without copying.
        this.buffer = new byte[this.chunkSize];
        int inMemory = 0;
        this.bufferPos = 0;
        this.lock.lock();
        try {
            long offset = this.bytesWritten - filled;
            Segment segment = new Segment(offset, filled, data, null);
            segments.addLast(segment);
            if (!segments.isEmpty()) {
                Iterator iterator = segments.iterator();
                while (iterator.hasNext()) {
                    // Counts the segments that still hold data, including the one just added.
                    if (((Segment) iterator.next()).data != null && ++inMemory < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // 内存中的段超过上限时，新段落盘
            if (inMemory > this.maxSegmentsInMemory) {
                // Only the new segment is spilled, so older in-memory segments stay fast to read;
                // at most maxSegmentsInMemory remain in memory after each call.
                writeSegmentToDisk(segment);
            }
            // Wakes threads waiting on the wakeup condition after each new segment.
            this.wakeup.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    public final void setStatus(UploadStatus status, String message) {
        // Sets the given status and error message on top of fresh counters from snapshot.
        UploadState newState2 = UploadState.copy$default(snapshot(), status, null, message, 55);
        this.stateFlow.k(null, newState2);
    }

    /**
     * Builds an UploadState from the counters and closed flag read under the lock, with status,
     * fileId and error copied from the current state.
     */
    public final UploadState snapshot() {
        S_2 stateFlow = this.stateFlow;
        this.lock.lock();
        try {
            long written = this.bytesWritten;
            long confirmed = this.confirmedOffset;
            ArrayList<Segment> spilled = new ArrayList<>();
            for (Object element : this.segments) {
                Segment segment = (Segment) element;
                if (segment.file != null) {
                    spilled.add(segment);
                }
            }
            // spilledBytes sums the lengths of the segments that are backed by files, for example
            // 16777216 for two spilled full chunks.
            long spilledBytes = 0L;
            for (Segment segment : spilled) {
                spilledBytes += (long) segment.length;
            }
            UploadStatus status = ((UploadState) stateFlow.getValue()).status;
            boolean closed = this.closed;
            String fileId = ((UploadState) stateFlow.getValue()).fileId;
            String message = ((UploadState) stateFlow.getValue()).error;
            return new UploadState(written, confirmed, spilledBytes, status, closed, fileId, message);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Requires segment.data to be non-null; every caller shown holds the lock, and once the file
     * is written the segment points at the file instead of its array.
     */
    public final void writeSegmentToDisk(Segment segment) {
        try {
            File file = new File(this.directory, "seg_" + segment.offset + ".bin");
            try (FileOutputStream it = new FileOutputStream(file)) {
                it.write(Objects.requireNonNull(segment.data), 0, segment.length);
            }
            segment.file = file;
            segment.data = null;
        } catch (IOException e) {
            // IOException is rethrown unchanged but without being declared as a checked exception.
            throw sneakyThrow(e);
        }
    }

    public final void startUploadThread() {
        // The manifest is written before the upload thread starts, so it exists on disk from the
        // beginning.
        writeManifest();
        // The thread is a daemon named after the upload, so it does not keep the JVM alive.
        Thread thread = new Thread(new DriveRunnable(4, this), "drive-upload-" + this.meta.name);
        thread.setDaemon(true);
        thread.start();
    }

    public final void writeManifest() {
        // After completion the directory has been deleted, so no manifest is written.
        if (((UploadState) this.stateFlow.getValue()).status == UploadStatus.Completed) {
            return;
        }
        try {
            UploadManifest manifest;
            this.lock.lock();
            try {
                // The session URL and closed flag are read under the lock so they come from the same
                // moment.
                manifest = new UploadManifest(this.meta, this.sessionUrl, this.closed);
            } finally {
                this.lock.unlock();
            }
            File file = new File(this.directory, "manifest.json");
            String text = json.b((KSerializer) UploadManifest.Companion.serializer(), manifest);
            Charset charset = Charsets.UTF_8;
            try (FileOutputStream stream = new FileOutputStream(file)) {
                f3.j_2.I(stream, text, charset);
            }
        } catch (Throwable exception) {
            U2.a_2.b(exception);
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable is
        // thrown as is; the declared return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
