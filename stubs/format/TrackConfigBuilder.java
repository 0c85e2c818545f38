// Stand-in (stubs/): androidx.media3.common.Format.Builder under the name format.TrackConfigBuilder (setters written as fields).
package format;

import java.util.List;

public final class TrackConfigBuilder {
    public String sampleMimeType;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1f;
    public int bitrate = -1;
    public int sampleRate = -1;
    public int channelCount = -1;
    public List initializationData;

    public TrackConfigBuilder setMimeType(String mimeType) {
        this.sampleMimeType = mimeType;
        return this;
    }
}
