/*
 * Pairs an upload key with its streaming sink; the name argument is checked for null but not
 * stored.
 */
package app.upload;

import com.bravatro.cloud.core.upload.StreamingUploadSink;

import kotlin.jvm.internal.Intrinsics;

public final class UploadEntry {
    public final String key;
    public final StreamingUploadSink upload;

    public UploadEntry(String str, String str2, StreamingUploadSink streamingUploadSink) {
        Intrinsics.checkNotNullParameter(str2, "name");
        this.key = str;
        this.upload = streamingUploadSink;
    }
}
