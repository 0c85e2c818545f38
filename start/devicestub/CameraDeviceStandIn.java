// Stand-in (start/): the camera device under Robolectric. install() registers devicestub.DeviceCameras with
// ShadowCameraManager; the nested shadows (list them in @Config(shadows = ...) or the runner's config) answer
// capture requests: result frames with the AE state, AE precapture, and a JPEG through the ImageReader for stills.
// A request with no target surface is refused, as Camera2 does. It prints a line ("camera ...") where a person would
// see a change on a phone: a camera opened or closed, a session's outputs, a still, torch, zoom, AF/AE regions, exposure.
package devicestub;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.hardware.camera2.impl.CameraDeviceImpl;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowCaptureResult;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.shadows.ShadowSurfaceTexture;
import org.robolectric.shadows.ShadowTotalCaptureResult;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

/**
 * Simulates a Camera2 device under Robolectric: install() loads each DeviceCameras camera's
 * characteristics and output sizes into ShadowCameraManager, and the nested shadows take over
 * opening, session creation, capture and image reading. Session stores the latest repeating
 * request with its callback, handler and session in static fields, and capture() reads them back
 * to send an extra preview frame after an AE precapture. A still capture queues JPEG bytes per
 * ImageReader in pendingJpegs, and SurfaceImage later hands them out, tying each image to its
 * bytes in imageJpegs. All shared static state is guarded by the class lock, and reset() must run
 * between tests so no request, queue or printed setting carries into the next one.
 */
public final class CameraDeviceStandIn {
    /** The shadows to name in @Config(shadows = ...). */
    public static final Class<?>[] SHADOWS = {Manager.class, Device.class, Session.class, SurfaceImage.class, Texture.class};

    /** Every single capture request sent, in order (AF trigger, precapture, still). */
    public static final List<CaptureRequest> captures = Collections.synchronizedList(new ArrayList<>());
    /** The latest repeating request. */
    public static volatile CaptureRequest repeating;
    /** Still captures answered with a JPEG. */
    public static volatile int stills;

    /**
     * Kept from the last setRepeatingRequest so capture() can deliver an extra preview frame
     * through the same callback, handler and session; written and read only under the class lock.
     */
    private static CameraCaptureSession.CaptureCallback repeatingCallback;
    private static Handler repeatingHandler;
    private static CameraCaptureSession repeatingSession;
    /**
     * Set by a capture carrying AE_PRECAPTURE_TRIGGER_START and cleared by the next still, so
     * every result in between reports the precaptured AE state and the still's line says whether a
     * precapture came first.
     */
    private static boolean precaptured;
    /**
     * JPEG bytes queued per reader by capture(), one per still in the order taken; SurfaceImage
     * polls from the head, and weak keys let a dropped reader be collected along with its queue.
     */
    private static final Map<ImageReader, Deque<byte[]>> pendingJpegs = new WeakHashMap<>();
    /**
     * Bytes already given to each image, so repeated getPlanes() calls on one image return the
     * same JPEG instead of taking another from the reader's queue.
     */
    private static final Map<Object, byte[]> imageJpegs = new WeakHashMap<>();
    /** What a person sees of each camera now (torch, zoom, regions, exposure), keyed "ID WHAT". */
    private static final Map<String, String> seen = new HashMap<>();
    /**
     * Indexed by the request's CONTROL_AE_MODE to name it in the still line; a null or too-large
     * mode prints as "AE mode N" instead.
     */
    private static final String[] AE_MODES = {"AE off", "flash off", "flash auto", "flash on", "flash auto red-eye"};

    /** Registers the three cameras with the app's CameraManager. */
    public static void install(Context context) {
        // Each camera gets a fresh characteristics object whose shadow is filled before addCamera,
        // so everything the app reads for that id comes from DeviceCameras.
        CameraManager manager = context.getSystemService(CameraManager.class);
        ShadowCameraManager shadowManager = Shadow.extract(manager);
        for (DeviceCameras.Camera camera : DeviceCameras.CAMERAS) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
            for (Map.Entry<CameraCharacteristics.Key<?>, Object> entry : camera.characteristics.entrySet()) {
                // The unchecked cast lets one loop copy keys of any value type, so each value in
                // camera.characteristics must already be of its key's type.
                shadow.set((CameraCharacteristics.Key<Object>) entry.getKey(), entry.getValue());
            }
            // Preview sizes go under format 34 and JPEG sizes under BLOB, so the app finds each
            // list under its own format in SCALER_STREAM_CONFIGURATION_MAP.
            StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
            for (Size size : camera.previewSizes) {
                map.addOutputSize(34, size);
            }
            // JPEG (256) is stored under its internal format, BLOB (33).
            for (Size size : camera.jpegSizes) {
                map.addOutputSize(33, size);
            }
            shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build());
            shadowManager.addCamera(camera.id, characteristics);
        }
    }

    /** Forgets requests and queued frames between tests. */
    public static synchronized void reset() {
        // Runs under the class lock, so it cannot interleave with a capture() or getPlanes() that
        // is updating the same maps.
        captures.clear();
        repeating = null;
        stills = 0;
        repeatingCallback = null;
        repeatingHandler = null;
        repeatingSession = null;
        precaptured = false;
        pendingJpegs.clear();
        imageJpegs.clear();
        seen.clear();
    }

    /** A camera by its id, facing and focal length: "2 (back, 2.19 mm)". */
    static String name(String id) {
        // Linear search by id; every listed camera must have LENS_FACING and focal lengths set.
        // Any facing other than front prints as back, only the first focal length is shown, and an
        // unknown id comes back unchanged.
        for (DeviceCameras.Camera camera : DeviceCameras.CAMERAS) {
            if (camera.id.equals(id)) {
                boolean front = (Integer) camera.characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
                return id + " (" + (front ? "front" : "back") + ", "
                        + ((float[]) camera.characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS))[0] + " mm)";
            }
        }
        return id;
    }

    /** Prints "camera ID: WHAT VALUE" when what a person sees of that camera changes from what it was (or from usual). */
    static synchronized void show(String id, String what, Object set, String usual) {
        // A null setting counts as the usual value, and arrays such as regions print by content.
        // Example: zoom 2.0 on camera 0 with nothing seen compares "2.0" with usual "1.0", so it
        // prints and stores it; the same value again prints nothing, and a later null prints
        // "1.0".
        String value = set == null ? usual : set instanceof Object[] ? Arrays.toString((Object[]) set) : set.toString();
        if (!value.equals(seen.getOrDefault(id + " " + what, usual))) {
            seen.put(id + " " + what, value);
            System.out.println("camera " + id + ": " + what + " " + value);
        }
    }

    /** The size of a session output: an ImageReader's, or the default buffer size of a SurfaceTexture's surface. */
    static String size(Surface surface) {
        // A reader output prints width by height, with " JPEG" for format 256; any other surface
        // is looked up through its SurfaceTexture's Texture shadow, and an unknown size prints
        // "?". Example: a 640x480 JPEG reader gives "640x480 JPEG".
        ImageReader reader = readerOf(surface);
        if (reader != null) {
            return reader.getWidth() + "x" + reader.getHeight() + (reader.getImageFormat() == 256 ? " JPEG" : "");
        }
        Object shadow = Shadow.extract(surface);
        SurfaceTexture texture = shadow instanceof ShadowSurface ? ((ShadowSurface) shadow).getSurfaceTexture() : null;
        Object shadowTexture = texture == null ? null : Shadow.extract(texture);
        return shadowTexture instanceof Texture && ((Texture) shadowTexture).size != null ? ((Texture) shadowTexture).size.toString() : "?";
    }

    /**
     * Builds the completed frame the app reads: always the given AE state, plus the request's AE
     * mode when set and, from API 30 where CONTROL_ZOOM_RATIO exists, its zoom ratio when set.
     */
    static TotalCaptureResult result(int aeState, CaptureRequest request) {
        TotalCaptureResult result = ShadowTotalCaptureResult.newTotalCaptureResult();
        ShadowCaptureResult shadow = Shadow.extract(result);
        shadow.set(CaptureResult.CONTROL_AE_STATE, aeState);
        Integer aeMode = request.get(CaptureRequest.CONTROL_AE_MODE);
        if (aeMode != null) {
            shadow.set(CaptureResult.CONTROL_AE_MODE, aeMode);
        }
        Float zoom = Build.VERSION.SDK_INT >= 30 ? request.get(CaptureRequest.CONTROL_ZOOM_RATIO) : null;
        if (zoom != null) {
            shadow.set(CaptureResult.CONTROL_ZOOM_RATIO, zoom);
        }
        return result;
    }

    /**
     * With no handler the callback runs at once on the calling thread, so it finishes before
     * capture() or setRepeatingRequest() returns.
     */
    static void post(Handler handler, Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /** The ImageReader behind a surface made by Robolectric's ImageReader shadow, or null. */
    static ImageReader readerOf(Surface surface) {
        // Reaches the reader through the surface's enclosing-instance field and then the shadow's
        // imageReader field; a surface lacking these fields throws on lookup, which is read as not
        // being a reader surface.
        try {
            Object shadowReader = ReflectionHelpers.getField(surface, "this$0");
            return shadowReader instanceof ShadowImageReader ? ReflectionHelpers.getField(shadowReader, "imageReader") : null;
        } catch (RuntimeException notAReaderSurface) {
            return null;
        }
    }

    @Implements(value = CameraManager.class)
    public static class Manager extends ShadowCameraManager {
        /**
         * Reports DeviceCameras.CONCURRENT as the sets of cameras the app may open together.
         */
        @Implementation(minSdk = 30)
        protected Set<Set<String>> getConcurrentCameraIds() throws CameraAccessException {
            return DeviceCameras.CONCURRENT;
        }

        /**
         * Prints before delegating, so the "opened" line appears even when opening then fails;
         * hooked only from API 35, so on lower levels no such line is printed.
         */
        @Override
        @Implementation(minSdk = 35)
        protected CameraDevice openCameraDeviceUserAsync(String cameraId, CameraDevice.StateCallback callback, Executor executor,
                int uid, int oomScoreOffset, int rotationOverride) {
            System.out.println("camera " + name(cameraId) + " opened");
            return super.openCameraDeviceUserAsync(cameraId, callback, executor, uid, oomScoreOffset, rotationOverride);
        }
    }

    /** A camera device: says when it closes and which outputs each session has. */
    @Implements(value = CameraDeviceImpl.class, isInAndroidSdk = false)
    public static class Device extends ShadowCameraDeviceImpl {
        @RealObject private CameraDeviceImpl device;
        /**
         * Keeps a second close() from printing "closed" again or clearing seen twice;
         * super.close() still runs on every call.
         */
        private boolean shut;

        @Override
        @Implementation
        protected void createCaptureSession(SessionConfiguration config) throws CameraAccessException {
            // Prints every output's size in configuration order before the real session is
            // created, e.g. "camera 0: session 1920x1080, 4032x3024 JPEG".
            List<String> sizes = new ArrayList<>();
            for (OutputConfiguration output : config.getOutputConfigurations()) {
                sizes.add(size(output.getSurface()));
            }
            System.out.println("camera " + device.getId() + ": session " + String.join(", ", sizes));
            super.createCaptureSession(config);
        }

        @Override
        @Implementation
        protected void close() {
            if (!shut) {
                shut = true;
                synchronized (CameraDeviceStandIn.class) {
                    // Forgets what was shown for this camera, so after reopening any setting that
                    // differs from its usual value is printed again.
                    seen.keySet().removeIf(key -> key.startsWith(device.getId() + " "));
                }
                System.out.println("camera " + name(device.getId()) + " closed");
            }
            super.close();
        }
    }

    /** A SurfaceTexture that keeps its default buffer size, so a session can name its output sizes. */
    @Implements(SurfaceTexture.class)
    public static class Texture extends ShadowSurfaceTexture {
        /**
         * Null until the app sets a default buffer size, in which case size() prints "?".
         */
        Size size;

        @Implementation
        protected void setDefaultBufferSize(int width, int height) {
            size = new Size(width, height);
        }
    }

    @Implements(value = CameraCaptureSessionImpl.class, isInAndroidSdk = false)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        @RealObject private CameraCaptureSessionImpl session;

        @Override
        @Implementation(minSdk = 28)
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            // Checked before anything is printed or stored, so a refused request leaves the
            // previous repeating request and its callback in place.
            refuseUntargeted(request);
            String id = session.getDevice().getId();
            // Torch reads as on only when FLASH_MODE equals FLASH_MODE_TORCH; a missing flash mode
            // reads as off.
            show(id, "torch", Integer.valueOf(CaptureRequest.FLASH_MODE_TORCH).equals(request.get(CaptureRequest.FLASH_MODE)) ? "on" : "off", "off");
            show(id, "zoom ratio", request.get(CaptureRequest.CONTROL_ZOOM_RATIO), "1.0");
            show(id, "AF regions", request.get(CaptureRequest.CONTROL_AF_REGIONS), "none");
            show(id, "AE regions", request.get(CaptureRequest.CONTROL_AE_REGIONS), "none");
            show(id, "exposure compensation", request.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION), "0");
            final int aeState;
            synchronized (CameraDeviceStandIn.class) {
                repeating = request;
                repeatingCallback = callback;
                repeatingHandler = handler;
                repeatingSession = session;
                // Computed under the same lock that stores the request, so it agrees with the
                // precaptured flag set by any concurrent capture().
                aeState = DeviceCameras.aeState(precaptured, request.get(CaptureRequest.CONTROL_AE_MODE));
            }
            // Only one result frame is sent per repeating request; further preview frames come
            // only from a precapture in capture().
            if (callback != null) {
                post(handler, () -> callback.onCaptureCompleted(session, request, result(aeState, request)));
            }
            return 1;
        }

        @Override
        @Implementation(minSdk = 28)
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            // Every targeted request is recorded in captures before its kind is known, so AF
            // triggers and precaptures are listed along with stills.
            refuseUntargeted(request);
            captures.add(request);
            Integer trigger = request.get(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER);
            boolean still = false;
            // Only reader targets make a still; a request aimed only at preview surfaces, such as
            // an AF trigger or precapture, queues no JPEG.
            for (Surface target : request.getTargets()) {
                ImageReader reader = readerOf(target);
                if (reader == null) {
                    continue;
                }
                still = true;
                synchronized (CameraDeviceStandIn.class) {
                    // The bytes are queued before the frame is posted below, so the reader's
                    // listener finds them waiting when it acquires the image.
                    pendingJpegs.computeIfAbsent(reader, r -> new ArrayDeque<>()).add(DeviceCameras.jpeg());
                    stills++;
                }
                // Robolectric's reader surface counts a frame and calls the reader's listener on its handler.
                Canvas canvas = target.lockCanvas(null);
                target.unlockCanvasAndPost(canvas);
            }
            final int aeState;
            final CameraCaptureSession.CaptureCallback frames;
            final Handler framesHandler;
            final CameraCaptureSession framesSession;
            final CaptureRequest framesRequest;
            synchronized (CameraDeviceStandIn.class) {
                // A precapture start sets the flag; a still without one prints its AE mode and the
                // flag, then clears it, so each precapture serves one still. Example: a trigger,
                // then a still with AE mode 2, prints "still, flash auto, after an AE precapture".
                if (trigger != null && trigger == CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START) {
                    precaptured = true;
                } else if (still) {
                    Integer aeMode = request.get(CaptureRequest.CONTROL_AE_MODE);
                    System.out.println("camera " + session.getDevice().getId() + ": still, " + (aeMode == null || aeMode >= AE_MODES.length ? "AE mode " + aeMode : AE_MODES[aeMode])
                            + (precaptured ? ", after an AE precapture" : ", no AE precapture"));
                    precaptured = false;
                }
                // Computed after the flag changes, so the precapture request's own result already
                // reports the precaptured state and a still's result reports it cleared.
                aeState = DeviceCameras.aeState(precaptured, request.get(CaptureRequest.CONTROL_AE_MODE));
                // Copied under the lock and used outside it, so the app's callbacks never run
                // while the class lock is held.
                frames = repeatingCallback;
                framesHandler = repeatingHandler;
                framesSession = repeatingSession;
                framesRequest = repeating;
            }
            if (callback != null) {
                post(handler, () -> callback.onCaptureCompleted(session, request, result(aeState, request)));
            }
            // After a precapture the next preview frame carries its outcome, which the engine waits for.
            if (trigger != null && trigger == CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START && frames != null && framesRequest != null) {
                // Reuses the stored repeating request, so the result echoes the preview's AE mode
                // and zoom with the AE state computed as precaptured; skipped when no repeating
                // request has been set since reset.
                post(framesHandler, () -> frames.onCaptureCompleted(framesSession, framesRequest,
                        result(DeviceCameras.aeState(true, framesRequest.get(CaptureRequest.CONTROL_AE_MODE)), framesRequest)));
            }
            return 1;
        }
    }

    /** Camera2 refuses a request with no target surface. */
    static void refuseUntargeted(CaptureRequest request) {
        // Thrown before anything is recorded, so a refused request never appears in captures or
        // moves the precapture flag.
        if (request.getTargets().isEmpty()) {
            throw new IllegalArgumentException("Each request must have at least one Surface target");
        }
    }

    /** The JPEG plane of an image from the reader: the bytes the device queued for that reader. */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class SurfaceImage extends ShadowImageReader.ShadowSurfaceImage {
        @RealObject private Object image;

        @Implementation
        protected Image.Plane[] getPlanes() {
            byte[] jpeg;
            synchronized (CameraDeviceStandIn.class) {
                // The first call for an image takes the head of its reader's queue, or fresh
                // DeviceCameras bytes when none are queued, and keeps them here; later calls
                // return the same bytes.
                jpeg = imageJpegs.get(image);
                if (jpeg == null) {
                    // The image's enclosing ImageReader, the same object capture() used as the
                    // queue's key.
                    ImageReader reader = ReflectionHelpers.getField(image, "this$0");
                    Deque<byte[]> queue = pendingJpegs.get(reader);
                    jpeg = queue != null && !queue.isEmpty() ? queue.poll() : DeviceCameras.jpeg();
                    imageJpegs.put(image, jpeg);
                }
            }
            // Read-only, and each getBuffer() returns a duplicate with its own position, so
            // reading the plane once does not leave it empty for the next caller.
            final ByteBuffer buffer = ByteBuffer.wrap(jpeg).asReadOnlyBuffer();
            return new Image.Plane[] {new Image.Plane() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer.duplicate();
                }
            }};
        }
    }

    /**
     * Only statics and nested shadows live here, so the class is never instantiated.
     */
    private CameraDeviceStandIn() {
    }
}
