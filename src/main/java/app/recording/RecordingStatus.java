/*
 * An immutable snapshot of the recording state: whether recording is active, its start time, the
 * local id, the upload sink and the error text. Updates go through copy, which only keeps or drops
 * active and error and carries the other three fields over unchanged. equals and hashCode both
 * cover all five fields, so two statuses with equal values compare equal.
 */
package app.recording;

import A0.H_2;

import com.bravatro.cloud.core.upload.StreamingUploadSink;

import i3.k_2;

public final class RecordingStatus {
    public final boolean active;
    public final String error;
    public final String localId;
    public final StreamingUploadSink sink;
    public final long startedAt;

    public RecordingStatus(boolean active, long startedAt, String localId, StreamingUploadSink sink, String error) {
        this.active = active;
        this.startedAt = startedAt;
        this.localId = localId;
        this.sink = sink;
        this.error = error;
    }

    /** Copies the status; bit 1 of the mask keeps {@code active} (else false), bit 16 keeps the old error. */
    public static RecordingStatus copy(RecordingStatus recordingStatus, String error, int mask) {
        boolean active = (mask & 1) != 0 ? recordingStatus.active : false;
        long startedAt = recordingStatus.startedAt;
        String localId = recordingStatus.localId;
        StreamingUploadSink sink = recordingStatus.sink;
        if ((mask & 16) != 0) {
            error = recordingStatus.error;
        }
        return new RecordingStatus(active, startedAt, localId, sink, error);
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingStatus)) {
            return false;
        }
        RecordingStatus recordingStatus = (RecordingStatus) obj;
        if (this.active != recordingStatus.active || this.startedAt != recordingStatus.startedAt || !k_2.a(this.localId, recordingStatus.localId) || !k_2.a(this.sink, recordingStatus.sink) || !k_2.a(this.error, recordingStatus.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31, and a null localId, sink
        // or error adds 0.
        int f = H_2.f(this.startedAt, Boolean.hashCode(this.active) * 31, 31);
        String localId = this.localId;
        int hashCode = (f + (localId == null ? 0 : localId.hashCode())) * 31;
        StreamingUploadSink sink = this.sink;
        int hashCode2 = (hashCode + (sink == null ? 0 : sink.hashCode())) * 31;
        String error = this.error;
        return hashCode2 + (error != null ? error.hashCode() : 0);
    }

    public final String toString() {
        return "RecordingStatus(active=" + this.active + ", startedAt=" + this.startedAt + ", localId=" + this.localId + ", sink=" + this.sink + ", error=" + this.error + ")";
    }

    /** A set mask bit replaces the matching argument with its default; bit 1 clears {@code active}. */
    public RecordingStatus(long startedAt, String localId, StreamingUploadSink sink, String error, int mask) {
        this((mask & 1) == 0, (mask & 2) != 0 ? 0L : startedAt, (mask & 4) != 0 ? null : localId, (mask & 8) != 0 ? null : sink, (mask & 16) != 0 ? null : error);
    }
}
