package app.camera.settings

/**
 * Kotlin's named copy over the Java CameraSettings.copy(..., mask): fields not named keep their
 * value.
 */
fun CameraSettings.copy(
    resolution: Resolution = this.resolution,
    fps: Int = this.fps,
    codec: VideoCodec = this.codec,
    wifiOnly: Boolean = this.wifiOnly,
    shutterSound: Boolean = this.shutterSound,
    folderName: String = this.folderName,
    rootFolderId: String? = this.rootFolderId,
    albumId: String? = this.albumId,
    albumName: String? = this.albumName,
    photoAspect: AspectRatio = this.photoAspect,
    grid: Boolean = this.grid,
    timerSec: Int = this.timerSec,
    flash: FlashMode = this.flash,
    audio: Boolean = this.audio,
): CameraSettings = CameraSettings.copy(
    this, resolution, fps, codec, wifiOnly, shutterSound, folderName, rootFolderId, albumId,
    albumName, photoAspect, grid, timerSec, flash, audio, 0
)
