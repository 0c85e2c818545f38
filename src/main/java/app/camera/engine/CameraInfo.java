/*
 * Holds one camera's fixed capabilities and answers size questions from its stream configuration
 * map. previewSizes feeds findSize and fallbackSize. findSize checks one exact size against the
 * fps test in supportsFps. fallbackSize hands all preview sizes to chooseSize, which prefers the
 * requested aspect ratio under a long-side limit.
 */
package app.camera.engine;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import java.util.List;

/**
 * Immutable description of one camera, read from its characteristics by
 * CameraEngine.queryCameraInfo.
 */
public final class CameraInfo {
    public final String cameraId;
    public final boolean front;
    public final int sensorOrientation;
    public final Rect activeArray;
    public final float zoomMin;
    public final float zoomMax;
    public final boolean zoomRatioSupported;
    public final boolean hasFlash;
    public final Range<Integer> aeCompensationRange;
    public final float aeCompensationStep;
    public final int maxAfRegions;
    public final int maxAeRegions;
    public final List<Range<Integer>> fpsRanges;
    public final StreamConfigurationMap streamMap;
    public final boolean videoStabilization;
    public final float focalRatio;

    public CameraInfo(String cameraId, boolean front, int sensorOrientation, Rect activeArray, float zoomMin, float zoomMax, boolean zoomRatioSupported, boolean hasFlash, Range<Integer> aeCompensationRange, float aeCompensationStep, int maxAfRegions, int maxAeRegions, List<Range<Integer>> fpsRanges, StreamConfigurationMap streamMap, boolean videoStabilization, float focalRatio) {
        this.cameraId = cameraId;
        this.front = front;
        this.sensorOrientation = sensorOrientation;
        this.activeArray = activeArray;
        this.zoomMin = zoomMin;
        this.zoomMax = zoomMax;
        this.zoomRatioSupported = zoomRatioSupported;
        this.hasFlash = hasFlash;
        this.aeCompensationRange = aeCompensationRange;
        this.aeCompensationStep = aeCompensationStep;
        this.maxAfRegions = maxAfRegions;
        this.maxAeRegions = maxAeRegions;
        this.fpsRanges = fpsRanges;
        this.streamMap = streamMap;
        this.videoStabilization = videoStabilization;
        this.focalRatio = focalRatio;
    }

    /** Preview (SurfaceTexture) output sizes; the PRIVATE-format ones when the class gives none. */
    public final Size[] previewSizes() {
        Size[] sizes = this.streamMap.getOutputSizes(SurfaceTexture.class);
        // Falls back to the PRIVATE format, and to an empty array when both queries give null, so
        // callers can always iterate.
        if (sizes == null) {
            sizes = this.streamMap.getOutputSizes(ImageFormat.PRIVATE);
        }
        return sizes != null ? sizes : new Size[0];
    }

    /** The output size of exactly width x height when it reaches fps, else null. */
    public final Size findSize(int width, int height, int fps) {
        for (Size size : previewSizes()) {
            if (size.getWidth() == width && size.getHeight() == height) {
                // The first exact match decides: if it fails the fps test the answer is null,
                // without looking at further sizes.
                return supportsFps(size, fps) ? size : null;
            }
        }
        return null;
    }

    /**
     * True when an AE target range reaches fps and the size's minimum frame duration (0 when the
     * camera reports none) allows it.
     */
    public final boolean supportsFps(Size size, int fps) {
        boolean inRange = false;
        for (Range<Integer> fpsRange : this.fpsRanges) {
            // Only each range's upper bound is compared. Example: ranges [15,30] and [30,30]
            // accept 24 and 30 fps but reject 60.
            if (fpsRange.getUpper() >= fps) {
                inRange = true;
                break;
            }
        }
        if (!inRange) {
            return false;
        }
        // The limit uses integer division: at 60 fps it is 1,010,000,000 / 60 = 16,833,333 ns, so
        // a 16,666,667 ns minimum passes and 33,333,333 fails.
        long minFrameDuration;
        try {
            minFrameDuration = this.streamMap.getOutputMinFrameDuration(SurfaceTexture.class, size);
        } catch (IllegalArgumentException e) {
            // getOutputMinFrameDuration throws IllegalArgumentException for a size the map does
            // not list; that case is treated as having no limit.
            minFrameDuration = 0L;
        }
        // A 1% margin lets 33,366,666 ns pass for 30 fps.
        return minFrameDuration <= 0L || minFrameDuration <= 1_010_000_000L / fps;
    }

    /** The preview size for a ratio, at most 1920 on the long side. */
    public final Size fallbackSize(int ratioWidth, int ratioHeight) {
        // Returns null only when the camera lists no preview sizes.
        return chooseSize(previewSizes(), ratioWidth, ratioHeight, 1920);
    }

    /**
     * The largest size of the ratio whose long side is at most limit; without one of that ratio,
     * the largest under the limit; without any under the limit, the smallest. Null only for no
     * sizes.
     */
    public static Size chooseSize(Size[] sizes, int ratioWidth, int ratioHeight, int limit) {
        if (sizes == null || sizes.length == 0) {
            return null;
        }
        Size best = null;
        Size bestAny = null;
        Size smallest = null;
        for (Size size : sizes) {
            // Areas are computed as long, so width times height cannot overflow int.
            long area = (long) size.getWidth() * size.getHeight();
            // smallest is tracked over every size, before the limit check, so it can be larger
            // than the limit.
            if (smallest == null || area < (long) smallest.getWidth() * smallest.getHeight()) {
                smallest = size;
            }
            // Example: with limit 1920, 3840x2160 is skipped here; 1920x1080 stays, since its long
            // side equals the limit.
            if (Math.max(size.getWidth(), size.getHeight()) > limit) {
                continue;
            }
            if (bestAny == null || area > (long) bestAny.getWidth() * bestAny.getHeight()) {
                bestAny = size;
            }
            // Ratio within 1%, either way round: 4000x3000 and 3000x4000 both count as 4:3.
            int longSide = Math.max(size.getWidth(), size.getHeight());
            int shortSide = Math.min(size.getWidth(), size.getHeight());
            int ratioLong = Math.max(ratioWidth, ratioHeight);
            int ratioShort = Math.min(ratioWidth, ratioHeight);
            // Trace for 1920x1080 against 16:9: |1920·9 − 1080·16| = 0, so it is kept. Against
            // 4:3: |1920·3 − 1080·4| = 1440, and 1440·100 = 144,000 exceeds 1080·4 = 4,320, so it
            // is skipped.
            if (Math.abs((long) longSide * ratioShort - (long) shortSide * ratioLong) * 100L > (long) shortSide * ratioLong) {
                continue;
            }
            // A strict greater-than keeps the first of several sizes with the same area.
            if (best == null || area > (long) best.getWidth() * best.getHeight()) {
                best = size;
            }
        }
        if (best != null) {
            return best;
        }
        // Example: sizes 4000x3000 and 3840x2160 with limit 1920 leave best and bestAny null, so
        // the smaller area, 3840x2160, is returned.
        return bestAny != null ? bestAny : smallest;
    }
}
