/*
 * Immutable record of one track's id, default sample duration and handler type.
 */
package app.mp4;

/**
 * A track declared in moov: its id, the trex default sample duration and the hdlr handler type
 * ("vide", "soun", or "????" without hdlr).
 */
public final class TrackInfo {
    public final int trackId;
    /**
     * A boxed Long, so it can be null when no default duration is known.
     */
    public final Long defaultSampleDuration;
    public final String handlerType;

    public TrackInfo(int trackId, Long defaultSampleDuration, String handlerType) {
        this.trackId = trackId;
        this.defaultSampleDuration = defaultSampleDuration;
        this.handlerType = handlerType;
    }

    public String toString() {
        return "TrackInfo(trackId=" + this.trackId + ", defaultSampleDuration=" + this.defaultSampleDuration + ", handlerType=" + this.handlerType + ")";
    }
}
