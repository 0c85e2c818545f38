/*
 * Holds one set of camera options in final fields: capture resolution, frame rate, codec, flash,
 * timer, grid and audio, plus the destination folder and album identifiers. Changes are made by
 * building a new instance through copy, whose bit mask picks which fields come from an existing
 * instance and which from the arguments. equals and hashCode both cover all fourteen fields, and
 * estimateBitrate derives a video bitrate from a frame size and the stored fps and codec.
 */
package app.camera.settings;

import A0.H_2;

import i3.k_2;

public final class CameraSettings {
    public final boolean audio;
    public final boolean wifiOnly;
    public final boolean shutterSound;
    public final boolean grid;
    public final String folderName;
    public final String rootFolderId;
    public final String albumName;
    public final String albumId;
    public final int timerSec;
    public final int fps;
    public final FlashMode flash;
    public final Resolution resolution;
    public final VideoCodec codec;
    public final AspectRatio photoAspect;

    public CameraSettings(Resolution resolution, int fps, VideoCodec codec, boolean wifiOnly, boolean shutterSound, String folderName, String rootFolderId, String albumId, String albumName, AspectRatio photoAspect, boolean grid, int timerSec, FlashMode flash, boolean audio) {
        this.resolution = resolution;
        this.fps = fps;
        this.codec = codec;
        this.wifiOnly = wifiOnly;
        this.shutterSound = shutterSound;
        this.folderName = folderName;
        this.rootFolderId = rootFolderId;
        this.albumId = albumId;
        this.albumName = albumName;
        this.photoAspect = photoAspect;
        this.grid = grid;
        this.timerSec = timerSec;
        this.flash = flash;
        this.audio = audio;
    }

    /**
     * Multiplies the pixel count by fps and a per-pixel factor, 0.06 for HEVC and 0.12 for any
     * other codec, then passes the int result to S3.d_2.p with 2000000 and 100000000. For example
     * 1920 by 1080 at 30 fps gives 2073600 × 30 × 0.12 = 7464960, or 3732480 with HEVC. The long
     * cast keeps width × height × fps from overflowing int, and the final double-to-int cast stops
     * at Integer.MAX_VALUE.
     */
    public final int estimateBitrate(int width, int height) {
        return S3.d_2.p((int) ((((long) width) * height) * this.fps * (codec == VideoCodec.HEVC ? 0.06d : 0.12d)), 2000000, 100000000);
    }

    // Each set bit in mask keeps the matching field of settings instead of the passed value.
    public static CameraSettings copy(CameraSettings settings, Resolution resolution, int fps, VideoCodec codec, boolean wifiOnly, boolean shutterSound, String folderName, String rootFolderId, String albumId, String albumName, AspectRatio photoAspect, boolean grid, int timerSec, FlashMode flash, boolean audio, int mask) {
        // Bits follow constructor order: 1 resolution, 2 fps, 4 codec, 8 wifiOnly, 16
        // shutterSound, 32 folderName, 64 rootFolderId, 128 albumId, 256 albumName, 512
        // photoAspect, 1024 grid, 2048 timerSec, 4096 flash, 8192 audio. So 16383 keeps every
        // field and 0 takes every argument, and arguments at kept positions are ignored, letting
        // callers pass null, 0 or false there.
        Resolution resolution2 = (mask & 1) != 0 ? settings.resolution : resolution;
        int fps2 = (mask & 2) != 0 ? settings.fps : fps;
        VideoCodec codec2 = (mask & 4) != 0 ? settings.codec : codec;
        boolean wifiOnly2 = (mask & 8) != 0 ? settings.wifiOnly : wifiOnly;
        boolean shutterSound2 = (mask & 16) != 0 ? settings.shutterSound : shutterSound;
        String folderName2 = (mask & 32) != 0 ? settings.folderName : folderName;
        String rootFolderId2 = (mask & 64) != 0 ? settings.rootFolderId : rootFolderId;
        String albumId2 = (mask & 128) != 0 ? settings.albumId : albumId;
        String albumName2 = (mask & 256) != 0 ? settings.albumName : albumName;
        AspectRatio photoAspect2 = (mask & 512) != 0 ? settings.photoAspect : photoAspect;
        boolean grid2 = (mask & 1024) != 0 ? settings.grid : grid;
        int timerSec2 = (mask & 2048) != 0 ? settings.timerSec : timerSec;
        FlashMode flashMode = (mask & 4096) != 0 ? settings.flash : flash;
        boolean audio2 = (mask & 8192) != 0 ? settings.audio : audio;
        return new CameraSettings(resolution2, fps2, codec2, wifiOnly2, shutterSound2, folderName2, rootFolderId2, albumId2, albumName2, photoAspect2, grid2, timerSec2, flashMode, audio2);
    }

    @Override
    public final java.lang.String toString() {
        // Prints every field in constructor order under the prefix CamSettings rather than the
        // class name.
        return "CamSettings(resolution=" + this.resolution + ", fps=" + this.fps + ", codec=" + this.codec + ", wifiOnly=" + this.wifiOnly + ", shutterSound=" + this.shutterSound + ", folderName=" + this.folderName + ", rootFolderId=" + this.rootFolderId + ", albumId=" + this.albumId + ", albumName=" + this.albumName + ", photoAspect=" + this.photoAspect + ", grid=" + this.grid + ", timerSec=" + this.timerSec + ", flash=" + this.flash + ", audio=" + this.audio + ")";
    }

    @Override
    public final int hashCode() {
        // Hashing requires resolution, codec, photoAspect and flash to be non-null, since they are
        // dereferenced without checks while the 31-multiplier chain runs through the fields in
        // constructor order.
        int hashCode = this.resolution.hashCode() * 31;
        int fpsHash = r0.a_2.a(this.fps, hashCode, 31);
        int folderHash = H_2.d(H_2.e(H_2.e((this.codec.hashCode() + fpsHash) * 31, 31, this.wifiOnly), 31, this.shutterSound), 31, this.folderName);
        // rootFolderId, albumId and albumName count as 0 when null, so settings with no root
        // folder or album still hash.
        int rootFolderHash = (folderHash + (this.rootFolderId == null ? 0 : this.rootFolderId.hashCode())) * 31;
        int albumIdHash = (rootFolderHash + (this.albumId == null ? 0 : this.albumId.hashCode())) * 31;
        int albumNameHash = (albumIdHash + (this.albumName != null ? this.albumName.hashCode() : 0)) * 31;
        int gridHash = H_2.e((this.photoAspect.hashCode() + albumNameHash) * 31, 31, this.grid);
        int timerHash = r0.a_2.a(this.timerSec, gridHash, 31);
        int flashHash = (this.flash.hashCode() + timerHash) * 31;
        return Boolean.hashCode(this.audio) + flashHash;
    }

    @Override
    public final boolean equals(java.lang.Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CameraSettings)) {
            return false;
        }
        CameraSettings other = (CameraSettings) that;
        // resolution, codec, photoAspect and flash are compared by reference with !=, while the
        // four strings go through k_2.a.
        if (this.resolution != other.resolution) {
            return false;
        }
        if (this.fps != other.fps) {
            return false;
        }
        if (this.codec != other.codec) {
            return false;
        }
        if (this.wifiOnly != other.wifiOnly) {
            return false;
        }
        if (this.shutterSound != other.shutterSound) {
            return false;
        }
        if (!k_2.a(this.folderName, other.folderName)) {
            return false;
        }
        if (!k_2.a(this.rootFolderId, other.rootFolderId)) {
            return false;
        }
        if (!k_2.a(this.albumId, other.albumId)) {
            return false;
        }
        if (!k_2.a(this.albumName, other.albumName)) {
            return false;
        }
        if (this.photoAspect != other.photoAspect) {
            return false;
        }
        if (this.grid != other.grid) {
            return false;
        }
        if (this.timerSec != other.timerSec) {
            return false;
        }
        if (this.flash != other.flash) {
            return false;
        }
        if (this.audio != other.audio) {
            return false;
        }
        return true;
    }
}
