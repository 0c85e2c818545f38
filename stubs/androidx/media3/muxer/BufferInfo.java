// Stand-in (stubs/): androidx.media3.muxer.BufferInfo (flags: 1 = key frame).
package androidx.media3.muxer;

public final class BufferInfo {
    public final long presentationTimeUs;
    public final int size;
    public final int flags;

    public BufferInfo(long presentationTimeUs, int size, int flags) {
        this.presentationTimeUs = presentationTimeUs;
        this.size = size;
        this.flags = flags;
    }
}
