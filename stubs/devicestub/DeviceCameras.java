// Stand-in (stubs/): the phone's camera hardware, described with plain Android types: a back, a front and an
// ultra-wide camera with the characteristics CameraEngine reads, the AE answer to a precapture, and the small JPEG
// that each still capture gives. start/devicestub/CameraDeviceStandIn registers them with Robolectric's camera shadows.
package devicestub;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SizeF;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeviceCameras {
    /** One camera: its id, its characteristics (all but the stream map) and its stream sizes. */
    public static final class Camera {
        public final String id;
        /**
         * Only the keys put below exist, so reading any other key gives nothing; a real device
         * also reports keys such as INFO_SUPPORTED_HARDWARE_LEVEL and
         * REQUEST_AVAILABLE_CAPABILITIES.
         */
        public final Map<CameraCharacteristics.Key<?>, Object> characteristics = new LinkedHashMap<>();
        /** Sizes for SurfaceTexture (format 34, IMPLEMENTATION_DEFINED) and for JPEG (format 256). */
        public final List<Size> previewSizes;
        public final List<Size> jpegSizes;

        Camera(String id, int facing, int orientation, boolean flash, float focalLength, SizeF physical, Rect activeArray,
                float maxZoom, Range<Integer> ev, Rational evStep, int afRegions, int aeRegions, List<Size> previewSizes,
                List<Size> jpegSizes, Range<Integer>[] fpsRanges) {
            this.id = id;
            this.previewSizes = previewSizes;
            this.jpegSizes = jpegSizes;
            characteristics.put(CameraCharacteristics.LENS_FACING, facing);
            characteristics.put(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
            characteristics.put(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, activeArray);
            characteristics.put(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, physical);
            characteristics.put(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[] {focalLength});
            characteristics.put(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(1.0f, maxZoom));
            characteristics.put(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, maxZoom);
            characteristics.put(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
            characteristics.put(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, ev);
            characteristics.put(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, evStep);
            characteristics.put(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, afRegions);
            characteristics.put(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, aeRegions);
            characteristics.put(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, fpsRanges);
            characteristics.put(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES,
                    facing == CameraCharacteristics.LENS_FACING_BACK ? new int[] {0, 1} : new int[] {0});
        }
    }

    private static final List<Size> BACK_PREVIEW = Arrays.asList(new Size(3840, 2160), new Size(1920, 1080),
            new Size(1440, 1080), new Size(1280, 720), new Size(640, 480));
    private static final List<Size> FRONT_PREVIEW = Arrays.asList(new Size(1920, 1080), new Size(1440, 1080),
            new Size(1280, 720), new Size(640, 480));

    @SuppressWarnings("unchecked")
    private static Range<Integer>[] fps(int... pairs) {
        Range<Integer>[] ranges = new Range[pairs.length / 2];
        for (int i = 0; i < ranges.length; i++) {
            ranges[i] = new Range<>(pairs[i * 2], pairs[i * 2 + 1]);
        }
        return ranges;
    }

    /**
     * "0" back: 4.38 mm on a 6.4 mm sensor, zoom 1-10x, flash, EV -12..12 in 1/6 steps, 30 and 60 fps.
     * "1" front: mirrored, sensor at 270, zoom 1-4x, no flash, EV -8..8 in 1/4 steps, no AF regions.
     * "2" ultra-wide back: 2.19 mm on the same sensor size, so 0.5x of the back camera, zoom 1-2x.
     */
    public static final List<Camera> CAMERAS = Collections.unmodifiableList(Arrays.asList(
            new Camera("0", CameraCharacteristics.LENS_FACING_BACK, 90, true, 4.38f, new SizeF(6.4f, 4.8f),
                    new Rect(0, 0, 4000, 3000), 10.0f, new Range<>(-12, 12), new Rational(1, 6), 1, 1, BACK_PREVIEW,
                    Arrays.asList(new Size(4000, 3000), new Size(4000, 2250), new Size(1920, 1080), new Size(1440, 1080)),
                    fps(15, 30, 30, 30, 30, 60, 60, 60)),
            new Camera("1", CameraCharacteristics.LENS_FACING_FRONT, 270, false, 2.2f, new SizeF(3.6f, 2.7f),
                    new Rect(0, 0, 3264, 2448), 4.0f, new Range<>(-8, 8), new Rational(1, 4), 0, 1, FRONT_PREVIEW,
                    Arrays.asList(new Size(3264, 2448), new Size(3264, 1836)), fps(15, 30, 30, 30)),
            new Camera("2", CameraCharacteristics.LENS_FACING_BACK, 90, false, 2.19f, new SizeF(6.4f, 4.8f),
                    new Rect(0, 0, 4000, 3000), 2.0f, new Range<>(-12, 12), new Rational(1, 6), 0, 1, BACK_PREVIEW,
                    Arrays.asList(new Size(4000, 3000), new Size(4000, 2250)), fps(15, 30, 30, 30))));

    /** Back and front can stream together (picture-in-picture). */
    public static final Set<Set<String>> CONCURRENT = Collections.singleton(
            Collections.unmodifiableSet(new java.util.LinkedHashSet<>(Arrays.asList("0", "1"))));

    /** AE state in the result frames: converged, or flash required once a precapture ran in auto flash. */
    public static int aeState(boolean precaptured, Integer aeMode) {
        // Real camera2 devices also report states such as SEARCHING and PRECAPTURE while metering
        // after a precapture trigger, but here AE goes straight to CONVERGED, or to FLASH_REQUIRED
        // only for auto-flash after a precapture.
        if (!precaptured) {
            return CaptureResult.CONTROL_AE_STATE_CONVERGED;
        }
        return aeMode != null && aeMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
                ? CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED : CaptureResult.CONTROL_AE_STATE_CONVERGED;
    }

    /** A 16x12 baseline JPEG, used where Bitmap.compress gives no real JPEG (Robolectric's legacy graphics). */
    private static final byte[] SMALL_JPEG = {
            -1,-40,-1,-32,0,16,74,70,73,70,0,1,2,0,0,1,0,1,0,0,-1,-37,0,67,
            0,8,6,6,7,6,5,8,7,7,7,9,9,8,10,12,20,13,12,11,11,12,25,18,
            19,15,20,29,26,31,30,29,26,28,28,32,36,46,39,32,34,44,35,28,28,40,55,41,
            44,48,49,52,52,52,31,39,57,61,56,50,60,46,51,52,50,-1,-37,0,67,1,9,9,
            9,12,11,12,24,13,13,24,50,33,28,33,50,50,50,50,50,50,50,50,50,50,50,50,
            50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,
            50,50,50,50,50,50,50,50,50,50,50,50,50,50,-1,-64,0,17,8,0,12,0,16,3,
            1,34,0,2,17,1,3,17,1,-1,-60,0,31,0,0,1,5,1,1,1,1,1,1,0,
            0,0,0,0,0,0,0,1,2,3,4,5,6,7,8,9,10,11,-1,-60,0,-75,16,0,
            2,1,3,3,2,4,3,5,5,4,4,0,0,1,125,1,2,3,0,4,17,5,18,33,
            49,65,6,19,81,97,7,34,113,20,50,-127,-111,-95,8,35,66,-79,-63,21,82,-47,-16,36,
            51,98,114,-126,9,10,22,23,24,25,26,37,38,39,40,41,42,52,53,54,55,56,57,58,
            67,68,69,70,71,72,73,74,83,84,85,86,87,88,89,90,99,100,101,102,103,104,105,106,
            115,116,117,118,119,120,121,122,-125,-124,-123,-122,-121,-120,-119,-118,-110,-109,-108,-107,-106,-105,-104,-103,
            -102,-94,-93,-92,-91,-90,-89,-88,-87,-86,-78,-77,-76,-75,-74,-73,-72,-71,-70,-62,-61,-60,-59,-58,
            -57,-56,-55,-54,-46,-45,-44,-43,-42,-41,-40,-39,-38,-31,-30,-29,-28,-27,-26,-25,-24,-23,-22,-15,
            -14,-13,-12,-11,-10,-9,-8,-7,-6,-1,-60,0,31,1,0,3,1,1,1,1,1,1,1,1,
            1,0,0,0,0,0,0,1,2,3,4,5,6,7,8,9,10,11,-1,-60,0,-75,17,0,
            2,1,2,4,4,3,4,7,5,4,4,0,1,2,119,0,1,2,3,17,4,5,33,49,
            6,18,65,81,7,97,113,19,34,50,-127,8,20,66,-111,-95,-79,-63,9,35,51,82,-16,21,
            98,114,-47,10,22,36,52,-31,37,-15,23,24,25,26,38,39,40,41,42,53,54,55,56,57,
            58,67,68,69,70,71,72,73,74,83,84,85,86,87,88,89,90,99,100,101,102,103,104,105,
            106,115,116,117,118,119,120,121,122,-126,-125,-124,-123,-122,-121,-120,-119,-118,-110,-109,-108,-107,-106,-105,
            -104,-103,-102,-94,-93,-92,-91,-90,-89,-88,-87,-86,-78,-77,-76,-75,-74,-73,-72,-71,-70,-62,-61,-60,
            -59,-58,-57,-56,-55,-54,-46,-45,-44,-43,-42,-41,-40,-39,-38,-30,-29,-28,-27,-26,-25,-24,-23,-22,
            -14,-13,-12,-11,-10,-9,-8,-7,-6,-1,-38,0,12,3,1,0,2,17,3,17,0,63,0,-31,
            -20,60,55,-45,-28,-3,43,-89,-80,-16,-33,79,-109,-12,-82,-90,-58,-58,14,62,74,-23,-84,108,
            96,-29,-28,-91,-117,-51,102,99,-61,-7,-35,77,15,-1,-39};

    /** The JPEG a still capture gives: a small picture, encoded by Bitmap.compress where that gives a real JPEG. */
    public static byte[] jpeg() {
        try {
            // The picture is always 64x48 of one colour, or the fixed 16x12 fallback, whatever
            // JPEG size the capture stream was configured with; a real camera gives an image at
            // the configured stream size.
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff4080c0);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            byte[] bytes = out.toByteArray();
            if (bytes.length > 4 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) {
                return bytes;
            }
        } catch (RuntimeException ignored) {
        }
        return SMALL_JPEG.clone();
    }

    private DeviceCameras() {
    }
}
