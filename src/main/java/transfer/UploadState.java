/*
 * An immutable record of one upload's progress, with value equality over all seven fields, so two
 * snapshots with the same numbers compare equal. copy$default builds a new state that always keeps
 * the byte counts and the closed flag and changes only status, fileId or error. DriveRunnable
 * reads status from the sink's stateFlow to decide whether a successful send should end a Retrying
 * phase.
 */
package transfer;

import i3.k_2;

/**
 * Snapshot of one streaming upload: bytes written so far (total), bytes the server confirmed (sent),
 * bytes held in spill files, the status, whether the stream is closed, the Drive file id once
 * completed and the last error.
 */
public final class UploadState {
    public final long total;
    public final long sent;
    public final long spilled;
    public final UploadStatus status;
    public final boolean closed;
    public final String fileId;
    public final String error;

    public UploadState(long total, long sent, long spilled, UploadStatus status, boolean closed, String fileId, String error) {
        k_2.e(status, "status");
        this.total = total;
        this.sent = sent;
        this.spilled = spilled;
        this.status = status;
        this.closed = closed;
        this.fileId = fileId;
        this.error = error;
    }

    /**
     * Mask bits in field order (1 total, 2 sent, 4 spilled, 8 status, 16 closed, 32 fileId, 64 error):
     * a set bit keeps the field of state. Only status, fileId and error can be given.
     */
    public static UploadState copy$default(UploadState state, UploadStatus status, String fileId, String error, int mask) {
        // For example, mask 40 (8 plus 32) keeps status and fileId and takes error from the
        // argument. total, sent, spilled and closed are copied from state whatever the mask holds,
        // so this cannot change them.
        return new UploadState(state.total, state.sent, state.spilled, (mask & 8) != 0 ? state.status : status,
                state.closed, (mask & 32) != 0 ? state.fileId : fileId, (mask & 64) != 0 ? state.error : error);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadState)) {
            return false;
        }
        UploadState state = (UploadState) other;
        // status is an enum, so == compares it fully. Every field takes part, so a change in any
        // one of them makes two states unequal.
        return this.total == state.total && this.sent == state.sent && this.spilled == state.spilled && this.status == state.status
                && this.closed == state.closed && k_2.a(this.fileId, state.fileId) && k_2.a(this.error, state.error);
    }

    @Override
    public final int hashCode() {
        // The fields are combined in the same order as in equals, with the usual multiplier of 31.
        // A null fileId or error adds 0, so equal states always hash the same.
        int hash = ((Long.hashCode(this.total) * 31 + Long.hashCode(this.sent)) * 31 + Long.hashCode(this.spilled)) * 31 + this.status.hashCode();
        hash = (hash * 31 + Boolean.hashCode(this.closed)) * 31 + (this.fileId == null ? 0 : this.fileId.hashCode());
        return hash * 31 + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public final String toString() {
        return "UploadState(total=" + this.total + ", sent=" + this.sent + ", spilled=" + this.spilled + ", status=" + this.status
                + ", closed=" + this.closed + ", fileId=" + this.fileId + ", error=" + this.error + ")";
    }
}
