// Stand-in (stubs/): androidx.media3.common.Format under the name format.TrackConfig (new TrackConfig(builder) = builder.build()).
package format;

public final class TrackConfig extends media.TrackConfig {
    public TrackConfig(TrackConfigBuilder builder) {
        super(builder);
    }
}
