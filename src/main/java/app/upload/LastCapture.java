/*
 * An immutable value that holds one capture's local id, thumbnail path, video flag and a drive
 * file id that may be null. equals, hashCode and toString all use every field. copy$default
 * rebuilds it and uses a bit mask to choose whether localId and fileId come from the arguments.
 */
package app.upload;

import A0.H_2;

public final class LastCapture {
    public final String localId;
    public final String thumbPath;
    public final boolean isVideo;
    public final String fileId;

    public LastCapture(String localId, String thumbPath, boolean isVideo, String fileId) {
        i3.k_2.e(localId, "localId");
        this.localId = localId;
        this.thumbPath = thumbPath;
        this.isVideo = isVideo;
        this.fileId = fileId;
    }

    /**
     * Bit 1 takes str as localId and bit 8 takes str2 as fileId. A cleared bit keeps the current
     * value, and thumbPath and isVideo are always copied. Example: mask 8 with str2 "abc" keeps
     * localId and sets fileId to "abc". Mask 9 replaces both.
     */
    public static LastCapture copy$default(LastCapture lastCapture, String str, String str2, int i) {
        if ((i & 1) != 0) {
            str = lastCapture.localId;
        }
        if ((i & 8) != 0) {
            str2 = lastCapture.fileId;
        }
        i3.k_2.e(str, "localId");
        return new LastCapture(str, lastCapture.thumbPath, lastCapture.isVideo, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastCapture)) {
            return false;
        }
        LastCapture lastCapture = (LastCapture) obj;
        if (!i3.k_2.a(this.localId, lastCapture.localId)) {
            return false;
        }
        if (!i3.k_2.a(this.thumbPath, lastCapture.thumbPath)) {
            return false;
        }
        if (this.isVideo != lastCapture.isVideo) {
            return false;
        }
        // fileId is the last field compared, so two captures that differ only in whether a drive
        // id is known are not equal.
        return i3.k_2.a(this.fileId, lastCapture.fileId);
    }

    @Override
    public final int hashCode() {
        int m = H_2.e(H_2.d(this.localId.hashCode() * 31, 31, this.thumbPath), 31, this.isVideo);
        String str = this.fileId;
        // fileId is added last and counts as 0 when null. Two captures with no drive id therefore
        // hash the same when their other fields match.
        return m + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LastCapture(localId=");
        sb.append(this.localId);
        sb.append(", thumbPath=");
        sb.append(this.thumbPath);
        sb.append(", isVideo=");
        sb.append(this.isVideo);
        sb.append(", fileId=");
        sb.append(this.fileId);
        sb.append(')');
        return sb.toString();
    }
}
