/*
 * Maps each codec choice to its MIME type string; entries lists both in declaration order.
 */
package app.camera.settings;

public enum VideoCodec {

    AVC("video/avc"),
    HEVC("video/hevc");
    public static final b3.b_2<VideoCodec> entries = new b3.b_2<>(values());
    public final String mimeType;

    VideoCodec(String mimeType) {
        this.mimeType = mimeType;
    }
}
