/*
 * Immutable value for the upload summary: byte totals, counts of active videos and pending photos,
 * three status flags and an optional error message. Equality compares all eight fields, with the
 * error compared null-safely, and the hash is built from the same fields.
 */
package app.upload;

import util.HashUtils;

import hashing.IntHash;

import kotlin.jvm.internal.Intrinsics;

public final class UploadSummary {
    public final int activeVideos;
    public final String error;
    public final boolean offline;
    public final int pendingPhotos;
    public final long pendingBytes;
    public final long sentBytes;
    public final boolean retrying;
    public final boolean waitingForWifi;

    public UploadSummary(long j, long j2, int i, int i2, boolean z, boolean z2, boolean z3, String str) {
        this.sentBytes = j;
        this.pendingBytes = j2;
        this.activeVideos = i;
        this.pendingPhotos = i2;
        this.offline = z;
        this.waitingForWifi = z2;
        this.retrying = z3;
        this.error = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadSummary)) {
            return false;
        }
        UploadSummary uploadSummary = (UploadSummary) obj;
        if (this.sentBytes != uploadSummary.sentBytes || this.pendingBytes != uploadSummary.pendingBytes || this.activeVideos != uploadSummary.activeVideos || this.pendingPhotos != uploadSummary.pendingPhotos || this.offline != uploadSummary.offline || this.waitingForWifi != uploadSummary.waitingForWifi || this.retrying != uploadSummary.retrying) {
            return false;
        }
        return Intrinsics.areEqual(this.error, uploadSummary.error);
    }

    public final int hashCode() {
        // Folds the fields in this order, passing 31 at each step: sentBytes, pendingBytes,
        // activeVideos, pendingPhotos, offline, waitingForWifi, retrying; the error's hash is
        // added last, or 0 when it is null, so equal summaries hash alike.
        int mixBoolean = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(IntHash.mixInt(this.pendingPhotos, IntHash.mixInt(this.activeVideos, HashUtils.mixLong(this.pendingBytes, Long.hashCode(this.sentBytes) * 31, 31), 31), 31), 31, this.offline), 31, this.waitingForWifi), 31, this.retrying);
        String str = this.error;
        return mixBoolean + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // Lists every field by name, for example UploadSummary(sentBytes=0, pendingBytes=0,
        // activeVideos=0, pendingPhotos=0, offline=false, waitingForWifi=false, retrying=false,
        // error=null) for the initial summary.
        return "UploadSummary(sentBytes=" + this.sentBytes + ", pendingBytes=" + this.pendingBytes + ", activeVideos=" + this.activeVideos + ", pendingPhotos=" + this.pendingPhotos + ", offline=" + this.offline + ", waitingForWifi=" + this.waitingForWifi + ", retrying=" + this.retrying + ", error=" + this.error + ")";
    }
}
