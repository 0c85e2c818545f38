// Stand-in (stubs/): androidx.media3.common.Format under the name media.TrackConfig (format.TrackConfig extends it).
package media;

import format.TrackConfigBuilder;

import java.util.Collections;
import java.util.List;

public class TrackConfig {
    public final String sampleMimeType;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int bitrate;
    public final int sampleRate;
    public final int channelCount;
    /** Codec setup data (csd-0, csd-1, ...), each a byte[]. */
    public final List initializationData;

    protected TrackConfig(TrackConfigBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.bitrate = builder.bitrate;
        this.sampleRate = builder.sampleRate;
        this.channelCount = builder.channelCount;
        this.initializationData = builder.initializationData != null ? builder.initializationData : Collections.emptyList();
    }

    public boolean isVideo() {
        return sampleMimeType != null && sampleMimeType.startsWith("video/");
    }

    @Override
    public String toString() {
        // Prints only the MIME type, size, sample rate and channels; Media3's Format.toString also
        // lists id, label, container type, codecs, bitrate and language.
        return "Format(" + sampleMimeType + ", " + width + "x" + height + ", " + sampleRate + "Hz x" + channelCount + ")";
    }
}
