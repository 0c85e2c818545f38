/*
 * Immutable value describing one recording: video size, frame rate, bitrate and mime, the
 * orientation stored as muxer metadata, whether and at what bitrate to record audio, and whether
 * encoder timestamps use the elapsed-realtime clock. equals and hashCode cover the same nine
 * fields, so equal configs also hash alike.
 */
package app.camera.engine;

import hashcode.IntHash;
import hashparts.FieldHash;
import kotlin.jvm.internal.Intrinsics;

public final class VideoConfig {
    public final boolean audio;
    public final int audioBitrate;
    public final int bitrate;
    public final int fps;
    public final int width;
    public final int height;
    public final String mime;
    public final int orientationDegrees;
    /**
     * When true, VideoRecorder moves video timestamps from the elapsed-realtime clock onto
     * System.nanoTime before muxing.
     */
    public final boolean sensorTimestampRealtime;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoConfig)) {
            return false;
        }
        VideoConfig videoConfig = (VideoConfig) obj;
        if (this.width != videoConfig.width) {
            return false;
        }
        if (this.height != videoConfig.height) {
            return false;
        }
        if (this.fps != videoConfig.fps) {
            return false;
        }
        if (this.bitrate != videoConfig.bitrate) {
            return false;
        }
        // Null-safe mime comparison: two null mimes count as equal.
        if (!Intrinsics.areEqual(this.mime, videoConfig.mime)) {
            return false;
        }
        if (this.orientationDegrees != videoConfig.orientationDegrees) {
            return false;
        }
        if (this.audio != videoConfig.audio) {
            return false;
        }
        if (this.audioBitrate != videoConfig.audioBitrate) {
            return false;
        }
        return this.sensorTimestampRealtime == videoConfig.sensorTimestampRealtime;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.width) * 31;
        // Fields enter the helper mixers with multiplier 31 in the order equals checks them, with
        // the hash of sensorTimestampRealtime added last.
        int withMime = FieldHash.mixString(IntHash.mix(this.bitrate, IntHash.mix(this.fps, IntHash.mix(this.height, hashCode, 31), 31), 31), 31, this.mime);
        return Boolean.hashCode(this.sensorTimestampRealtime) + IntHash.mix(this.audioBitrate, FieldHash.mixBoolean(IntHash.mix(this.orientationDegrees, withMime, 31), 31, this.audio), 31);
    }

    public final String toString() {
        return "VideoConfig(width=" + this.width + ", height=" + this.height + ", fps=" + this.fps + ", bitrate=" + this.bitrate + ", mime=" + this.mime + ", orientationDegrees=" + this.orientationDegrees + ", audio=" + this.audio + ", audioBitrate=" + this.audioBitrate + ", sensorTimestampRealtime=" + this.sensorTimestampRealtime + ")";
    }

    public VideoConfig(int width, int height, int fps, int bitrate, String mime, int orientationDegrees, boolean audio, int audioBitrate, boolean sensorTimestampRealtime) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bitrate = bitrate;
        this.mime = mime;
        this.orientationDegrees = orientationDegrees;
        this.audio = audio;
        this.audioBitrate = audioBitrate;
        this.sensorTimestampRealtime = sensorTimestampRealtime;
    }
}
