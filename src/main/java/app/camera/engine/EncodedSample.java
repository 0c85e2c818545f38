/*
 * Bundles a sample's bytes with its timestamp in microseconds and its flags; isVideo tells the
 * consumer which track the sample belongs to.
 */
package app.camera.engine;

import java.nio.ByteBuffer;

/** One encoded sample copied off a codec and queued for the muxer thread. */
public final class EncodedSample {
    public final boolean isVideo;
    public final ByteBuffer data;
    public final long timeUs;
    public final int flags;

    public EncodedSample(boolean isVideo, ByteBuffer data, long timeUs, int flags) {
        this.isVideo = isVideo;
        this.data = data;
        this.timeUs = timeUs;
        this.flags = flags;
    }
}
