/*
 * Runs Android Camera2 capture for a primary and a secondary camera slot, sends camera frames into
 * surfaces made by GlRenderer, and publishes UI-facing EngineState through a MutableStateFlow.
 * Control runs from chooseCamera, which picks a CameraInfo from lazily built camera lists, to
 * openCamera, which opens the device with a DeviceCallback. createSession then sets up the GL
 * input surface, plus a JPEG ImageReader for photos, and startRepeating sends requests that
 * buildRequest assembles. Each slot carries a generation counter that openCamera, closeSlot and
 * restartSession bump; it is handed to DeviceCallback and SessionCallback and checked by
 * captureWhenReady, so work started for an older device or session can be told apart. Zoom, focus
 * area, flash mode and rotation are shared fields that buildRequest reads every time it builds a
 * request, so a change takes effect only when a new request is sent.
 */
package app.camera.engine;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SizeF;
import android.view.Surface;

import com.google.android.gms.internal.auth.h_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.camera.settings.CameraSettings;
import app.camera.settings.Resolution;
import app.camera.settings.FlashMode;
import app.core.DispatchTask;
import services.AppServices;
import app.gl.ReleaseTask;
import app.textinput.PostingExecutor;
import app.transform.PendingCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CameraEngine {
    public final CameraManager cameraManager;
    /**
     * Runs on the "camera" HandlerThread started in the constructor. It receives the
     * repeating-request results, the JPEG reader listener, and the delayed focus-reset and
     * capture-polling tasks.
     */
    public final Handler backgroundHandler;
    /**
     * Executor passed to CameraManager.openCamera and to the SessionConfiguration, so device and
     * session callbacks run on it rather than on backgroundHandler.
     */
    public final PostingExecutor cameraExecutor;
    /**
     * Camera textures are created and released on its GL thread through runOnGlThread. Its zoom
     * field holds the digital zoom left over after the camera's own range, as set in updateZoom.
     */
    public final GlRenderer renderer;

    /**
     * Every write to this flow in this class is a compareAndSet loop that copies the latest value,
     * so concurrent writers do not overwrite each other's changes.
     */
    public final MutableStateFlow<EngineState> stateFlow;
    public final w3.S_2 state;
    /**
     * Read-only view of stateFlow for observers outside the engine.
     */
    public final StateFlow<EngineState> stateReader;

    /**
     * Slot index 0. It is the only slot that gets focus regions, exposure compensation, torch,
     * user zoom, the capture listener and the JPEG reader.
     */
    public final CameraSlot primarySlot;
    /**
     * Slot index 1. Its requests use zoom 1 clamped to its range, and a device error on it only
     * releases its GL texture without touching the state.
     */
    public final CameraSlot secondarySlot;

    /**
     * JPEG reader for still photos on the primary slot. createSession reuses it while its size
     * matches, and closeSlot(primarySlot) closes and clears it.
     */
    public ImageReader imageReader;

    /**
     * When non-null, a device error on the primary slot also runs stopRecordingCallback.
     */
    public VideoRecorder videoRecorder;

    /**
     * Read by chooseCamera, where it takes precedence over useWide.
     */
    public boolean useFront;

    /**
     * Honoured by chooseCamera only outside PiP mode. It falls back to the default camera when no
     * wide camera exists.
     */
    public boolean useWide;

    /**
     * PiP mode fixes the stream at 1920x1080 and 30 fps, ignores useWide and the wide zoom floor,
     * turns off video stabilization and skips the JPEG reader.
     */
    public boolean pipMode;

    /**
     * Width-to-height pair used for the photo stream size and the JPEG size; it is 4:3 until
     * changed.
     */
    public Pair<Integer, Integer> aspectRatio = new Pair<>(4, 3);

    /**
     * Target frame rate for video requests and for the video size lookup outside PiP mode.
     */
    public int videoFps = 30;

    /**
     * Mapped to an auto-exposure flash mode in photo requests, and only when the camera has a
     * flash.
     */
    public FlashMode flashMode = FlashMode.Off;

    /**
     * Latest auto-exposure state, polled by captureWhenReady; null counts as not yet ready.
     */
    public Integer aeState;

    public PendingCallback photoCallback;

    public boolean previewAttached;

    /**
     * Rotation in degrees. getPreviewConfig normalizes it into 0..359, while capturePhoto uses it
     * as given. It is volatile so those reads see the latest value written from any thread.
     */
    public volatile int deviceRotation;

    public PendingCallback stopRecordingCallback;

    /**
     * Zoom ratio applied by the camera itself, already divided by the lens factor and clamped to
     * the camera's range. It is sent as CONTROL_ZOOM_RATIO or turned into a crop region.
     */
    public float currentZoom = 1.0f;

    /**
     * State zoom seen at the previous updateZoom call; a change of more than 0.05 from it drops a
     * pending focus area.
     */
    public float lastZoom = 1.0f;
    /**
     * Tap region for autofocus and auto-exposure. It is used only in primary-slot requests, and
     * only when the camera reports at least one AF or AE region. It is cleared on reopen and on a
     * zoom change.
     */
    public MeteringRectangle focusArea;
    /**
     * Posted on backgroundHandler. reopenCamera and updateZoom remove it whenever they clear
     * focusArea.
     */
    public final FocusTask focusResetTask;

    /**
     * Attached only to the primary slot's repeating request.
     */
    public final CaptureResultCallback captureListener;

    /**
     * Each Lazy runs its CameraQuery once, on the first getValue, and caches the result.
     * chooseCamera reads this one as a List for its last fallback.
     */
    public final Lazy allCameras;

    public final Lazy defaultCamera;

    public final Lazy frontCamera;

    public final Lazy wideCamera;

    /**
     * Checked only for null in openCamera, and that result is copied into the state.
     */
    public final Lazy concurrentPair;

    /**
     * The HandlerThread is started before the Handler is built from its Looper, since getLooper on
     * an unstarted thread returns null.
     */
    public CameraEngine(final Context context) {
        super();
        cameraManager = (CameraManager) context.getSystemService(CameraManager.class);
        final HandlerThread handlerThread = new HandlerThread("camera");
        handlerThread.start();
        final Looper looper = handlerThread.getLooper();
        backgroundHandler = new Handler(looper);
        cameraExecutor = new PostingExecutor(1, this);
        renderer = new GlRenderer();
        // Starts in photo mode with every zoom value at 1 and an EV range of 0..0.
        state = new w3.S_2(new EngineState(false, false, true, CaptureMode.Photo, 1.0f, 1.0f, 1.0f, 1.0f, false, 0, new IntRange(0, 0), 0.0f, false, false, false, false, false, false, null));
        stateFlow = (MutableStateFlow) state.state;
        stateReader = FlowKt.asStateFlow(this.stateFlow);
        primarySlot = new CameraSlot(0);
        secondarySlot = new CameraSlot(1);
        allCameras = LazyKt.lazy(new CameraQuery(this, 1));
        defaultCamera = LazyKt.lazy(new CameraQuery(this, 2));
        frontCamera = LazyKt.lazy(new CameraQuery(this, 3));
        wideCamera = LazyKt.lazy(new CameraQuery(this, 4));
        concurrentPair = LazyKt.lazy(new CameraQuery(this, 0));
        focusResetTask = new FocusTask(this, 0);
        captureListener = new CaptureResultCallback(this);
    }

    /**
     * May return null when the lookup found no default camera. Callers treat that as a zoom factor
     * of 1 or fall back to another camera.
     */
    public final CameraInfo getDefaultCamera() {
        return (CameraInfo) this.defaultCamera.getValue();
    }

    /**
     * Compares each camera's shortest focal length divided by its sensor size against the default
     * camera's value. A back camera with focalRatio 0.3 against a default of 0.6 gives 0.5. The
     * default camera itself, any front camera, a null default and missing optics data (ratio 0)
     * all give 1.
     */
    public final float computeZoomFactor(CameraInfo cameraInfo) {
        final CameraInfo defaultCamera = getDefaultCamera();
        if (defaultCamera == null) {
            return 1.0f;
        }
        if (!cameraInfo.front) {
            if (!Intrinsics.areEqual(cameraInfo.cameraId, defaultCamera.cameraId)) {
                if (cameraInfo.focalRatio <= 0.0f || defaultCamera.focalRatio <= 0.0f) {
                    return 1.0f;
                }
                return cameraInfo.focalRatio / defaultCamera.focalRatio;
            }
        }
        return 1.0f;
    }

    /**
     * Returns null when the primary slot has no CameraInfo, or, outside PiP mode, when no size
     * supports either the requested fps or 30 fps.
     */
    public final PreviewConfig getPreviewConfig(final int width, final int height, final int requestedFps, final String format) {
        final CameraInfo cameraInfo = (CameraInfo) primarySlot.config;
        if (cameraInfo == null) {
            return null;
        }
        Size size;
        if (pipMode) {
            size = new Size(1920, 1080);
        } else {
            final Size findSize = cameraInfo.findSize(width, height, requestedFps);
            if (findSize == null) {
                size = cameraInfo.findSize(width, height, 30);
                if (size == null) {
                    return null;
                }
            } else {
                size = findSize;
            }
        }
        int fps;
        // Outside PiP mode, a size that does not support the requested fps falls back to 30
        // fps. In PiP mode fps is capped at 30 instead, and the fixed 1920x1080 size is
        // used without checking it against the camera.
        if (!pipMode && !cameraInfo.supportsFps(size, requestedFps)) {
            fps = 30;
        } else {
            int fpsLimit;
            if (pipMode) {
                fpsLimit = 30;
            } else {
                fpsLimit = requestedFps;
            }
            // Outside PiP mode the limit equals requestedFps, so fps stays unchanged. In PiP mode
            // a request for 60 becomes 30 and a request for 24 stays 24.
            if (requestedFps > fpsLimit) {
                fps = fpsLimit;
            } else {
                fps = requestedFps;
            }
        }
        final boolean swapDimensions = h_2.J(size.getHeight(), size.getWidth(), fps, format);
        final int sizeWidth = size.getWidth();
        final int sizeHeight = size.getHeight();
        // Normalizes rotation into 0..359 even for negative input: -90 % 360 is -90 in Java, plus
        // 360 gives 270, and 270 % 360 stays 270.
        final int rotation = (deviceRotation % 360 + 360) % 360;
        PreviewTransform transform;
        // Rotations of 90 and 270 keep the size as is with no extra rotation. Otherwise the size
        // is swapped when swapDimensions is true; if not, it is kept with an extra 90 and the
        // rotation shifted by 270, so 0 becomes 270 and 180 becomes (180 + 270) % 360 = 90.
        if (rotation % 180 == 90) {
            transform = new PreviewTransform(sizeWidth, sizeHeight, 0, rotation);
        } else if (swapDimensions) {
            transform = new PreviewTransform(sizeHeight, sizeWidth, 0, rotation);
        } else {
            transform = new PreviewTransform(sizeWidth, sizeHeight, 90, (rotation + 270) % 360);
        }
        return new PreviewConfig(transform.width, transform.height, fps, transform.extraRotation, transform.rotation);
    }

    /**
     * Builds a request for the slot's device from the shared engine state. It returns null when
     * the slot has no device or CameraInfo, or when createCaptureRequest throws. Video requests
     * also get an fps range, stabilization and torch, and photo requests get a flash-aware AE
     * mode. Callers still have to add target surfaces.
     */
    public final CaptureRequest.Builder buildRequest(final CameraSlot cameraSlot, final int template) {
        final CameraDevice cameraDevice = (CameraDevice)cameraSlot.device;
        if (cameraDevice == null) {
            return null;
        }
        final CameraInfo cameraInfo = (CameraInfo)cameraSlot.config;
        if (cameraInfo == null) {
            return null;
        }
        final boolean hasFlash = cameraInfo.hasFlash;
        final float zoomMax = cameraInfo.zoomMax;
        final float zoomMin = cameraInfo.zoomMin;
        final Range aeCompensationRange = cameraInfo.aeCompensationRange;
        final EngineState engineState = this.stateFlow.getValue();
        CaptureRequest.Builder builder;
        try {
            builder = cameraDevice.createCaptureRequest(template);
        }
        catch (Throwable t) {
            builder = null;
        }
        if (builder == null) {
            return null;
        }
        // Focus, exposure compensation, user zoom, crop-region zoom and torch are applied only for
        // the primary slot.
        final boolean primary = cameraSlot == this.primarySlot;
        builder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        MeteringRectangle focusArea;
        if (primary) {
            focusArea = this.focusArea;
        }
        else {
            focusArea = null;
        }
        // Without a usable focus area, AF runs continuously in the variant that matches the
        // current capture mode.
        if (focusArea != null && cameraInfo.maxAfRegions > 0) {
            builder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_AUTO);
            builder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[] { focusArea });
        }
        else {
            builder.set(CaptureRequest.CONTROL_AF_MODE, (engineState.mode == CaptureMode.Video) ? CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO : CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
        }
        if (focusArea != null && cameraInfo.maxAeRegions > 0) {
            builder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[] { focusArea });
        }
        if (primary) {
            // EV is clamped into the camera's compensation range, so an ev of 5 with a range of
            // -3..3 is sent as 3. A camera whose range defaulted to 0..0 always gets 0.
            builder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, RangesKt.coerceIn(engineState.ev, ((Number) aeCompensationRange.getLower()).intValue(), ((Number) aeCompensationRange.getUpper()).intValue()));
        }
        float zoomRatio;
        if (primary) {
            zoomRatio = this.currentZoom;
        }
        else {
            // The secondary slot always asks for ratio 1, raised to zoomMin when the camera's
            // minimum is above 1.
            zoomRatio = RangesKt.coerceIn(1.0f, zoomMin, zoomMax);
        }
        // CONTROL_ZOOM_RATIO exists only from API 30. Below that, or on cameras without a zoom
        // ratio range, the primary slot zooms through SCALER_CROP_REGION instead, and the
        // secondary slot gets no zoom key.
        if (cameraInfo.zoomRatioSupported && Build.VERSION.SDK_INT >= 30) {
            builder.set(CaptureRequest.CONTROL_ZOOM_RATIO, RangesKt.coerceIn(zoomRatio, zoomMin, zoomMax));
        }
        else if (primary) {
            builder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion(cameraInfo));
        }
        if (engineState.mode == CaptureMode.Video) {
            int fps;
            if (this.pipMode) {
                fps = 30;
            }
            else {
                fps = this.videoFps;
            }
            // Prefer an exact [fps, fps] range, else the range ending at fps with the highest lower bound.
            final Iterable fpsRanges = cameraInfo.fpsRanges;
            final Iterator iterator = fpsRanges.iterator();
            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                final Range range = (Range) match;
                final Integer lower = (Integer) range.getLower();
                if (lower == null || lower.intValue() != fps) {
                    continue;
                }
                final Integer upper = (Integer) range.getUpper();
                if (upper != null && upper.intValue() == fps) {
                    break;
                }
            }
            Range fpsRange = (Range) match;
            // For fps 60 with ranges [15, 60], [30, 60] and [30, 30], no [60, 60] exists, so the
            // ranges ending at 60 are compared and [30, 60] wins. Among equal lower bounds the
            // first one seen is kept. When no range ends at fps, no target range is set.
            if (fpsRange == null) {
                final ArrayList<Object> candidates = new ArrayList<>();
                for (final Object candidate : fpsRanges) {
                    final Integer upper = (Integer) ((Range) candidate).getUpper();
                    if (upper == null || upper.intValue() != fps) {
                        continue;
                    }
                    candidates.add(candidate);
                }
                final Iterator<Object> candidateIterator = candidates.iterator();
                Object best;
                if (!candidateIterator.hasNext()) {
                    best = null;
                }
                else {
                    best = candidateIterator.next();
                    if (candidateIterator.hasNext()) {
                        Integer bestLower = (Integer) ((Range) best).getLower();
                        do {
                            final Object next = candidateIterator.next();
                            final Integer lower = (Integer) ((Range) next).getLower();
                            if (bestLower.compareTo(lower) < 0) {
                                best = next;
                                bestLower = lower;
                            }
                        } while (candidateIterator.hasNext());
                    }
                }
                fpsRange = (Range) best;
            }
            if (fpsRange != null) {
                builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
            }
            if (cameraInfo.videoStabilization && !this.pipMode) {
                builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON);
            }
            // Video uses plain AE regardless of flashMode; the flash only lights as a torch.
            builder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
            builder.set(CaptureRequest.FLASH_MODE, primary && engineState.torch && hasFlash ? CameraMetadata.FLASH_MODE_TORCH : CameraMetadata.FLASH_MODE_OFF);
            return builder;
        }
        // Photo mode takes the AE flash behaviour from flashMode, but only on cameras with a
        // flash. FlashMode.Off and flashless cameras both use plain AE, and FLASH_MODE is left
        // unset.
        int aeMode;
        if (hasFlash) {
            if (this.flashMode == FlashMode.Auto) {
                aeMode = CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH;
            }
            else if (this.flashMode == FlashMode.On) {
                aeMode = CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH;
            }
            else {
                aeMode = CameraMetadata.CONTROL_AE_MODE_ON;
            }
        }
        else {
            aeMode = CameraMetadata.CONTROL_AE_MODE_ON;
        }
        builder.set(CaptureRequest.CONTROL_AE_MODE, aeMode);
        return builder;
    }

    /**
     * Starts or replaces the slot's repeating request, using the record template in video mode and
     * the preview template otherwise. It does nothing until the slot has both a session and a
     * surface, and it logs instead of throwing when the session rejects the request.
     */
    public final void startRepeating(final CameraSlot cameraSlot) {
        final CameraCaptureSession cameraCaptureSession = (CameraCaptureSession)cameraSlot.session;
        if (cameraCaptureSession == null) {
            return;
        }
        final Surface surface = (Surface)cameraSlot.surface;
        if (surface == null) {
            return;
        }
        final CaptureRequest.Builder buildRequest = this.buildRequest(cameraSlot, this.stateFlow.getValue().mode == CaptureMode.Video ? CameraDevice.TEMPLATE_RECORD : CameraDevice.TEMPLATE_PREVIEW);
        if (buildRequest == null) {
            return;
        }
        buildRequest.addTarget(surface);
        try {
            // Only primary-slot results go to captureListener, and they are delivered on
            // backgroundHandler.
            cameraCaptureSession.setRepeatingRequest(buildRequest.build(), cameraSlot == this.primarySlot ? this.captureListener : null, this.backgroundHandler);
        }
        catch (Throwable t) {
            Log.w("CameraEngine", "repeating: " + t);
        }
    }

    /**
     * Returns a rectangle centred on the active array whose sides are the array's width and height
     * divided by currentZoom, measured from 0,0. A 4000x3000 array at zoom 2 gives a 2000x1500
     * crop, Rect(1000, 750, 3000, 2250). Zoom below 1 is treated as 1, and cameras with zoom ratio
     * support get the full array.
     */
    public final android.graphics.Rect cropRegion(final CameraInfo cameraInfo) {
        final android.graphics.Rect activeArray = cameraInfo.activeArray;
        if (cameraInfo.zoomRatioSupported) {
            return new android.graphics.Rect(0, 0, activeArray.width(), activeArray.height());
        }
        float currentZoom;
        if ((currentZoom = this.currentZoom) < 1.0f) {
            currentZoom = 1.0f;
        }
        final int cropWidth = (int)(activeArray.width() / currentZoom);
        final int cropHeight = (int)(activeArray.height() / currentZoom);
        final int centerX = activeArray.width() / 2;
        final int centerY = activeArray.height() / 2;
        return new android.graphics.Rect(centerX - cropWidth / 2, centerY - cropHeight / 2, centerX + cropWidth / 2, centerY + cropHeight / 2);
    }

    /**
     * Reads one camera's characteristics into a CameraInfo, or returns null when the lens facing
     * or the stream configuration map is missing. Absent values get defaults: sensor orientation
     * 90, a 4000x3000 active array, EV range 0..0 with step 0, no AF or AE regions and an empty
     * fps list. CameraAccessException from getCameraCharacteristics propagates to the caller.
     */
    public final CameraInfo queryCameraInfo(final String cameraId) throws CameraAccessException {
        final CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
        final Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
        if (lensFacing == null) {
            return null;
        }
        final int facing = lensFacing;
        // External cameras are skipped.
        if (facing == CameraMetadata.LENS_FACING_EXTERNAL) {
            return null;
        }
        final StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            return null;
        }
        Range<Float> zoomRange;
        if (Build.VERSION.SDK_INT >= 30) {
            zoomRange = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        } else {
            zoomRange = null;
        }
        final Float maxDigitalZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // Without a zoom ratio range, the top zoom comes from the max digital zoom, or 1 if that
        // is absent; a zoom ratio range's upper bound overrides it below.
        float upperZoom = maxDigitalZoom != null ? maxDigitalZoom : 1.0f;
        int[] stabilizationModes = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
        if (stabilizationModes == null) {
            stabilizationModes = new int[0];
        }
        final float[] focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        // A value of 0 means the focal length is unknown and keeps focalRatio at 0, which
        // computeZoomFactor reads as no data.
        float minFocalLength = 0.0f;
        if (focalLengths != null && focalLengths.length != 0) {
            float shortest = focalLengths[0];
            for (int index = 1; index < focalLengths.length; index++) {
                shortest = Math.min(shortest, focalLengths[index]);
            }
            minFocalLength = shortest;
        }
        final SizeF physicalSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
        // Uses the longer physical side, so the result does not depend on how the sensor is
        // oriented.
        final float sensorSize = physicalSize != null ? Math.max(physicalSize.getWidth(), physicalSize.getHeight()) : 0.0f;
        final boolean front = facing == CameraMetadata.LENS_FACING_FRONT;
        final Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        final int sensorOrientation = orientation != null ? orientation : 90;
        Rect activeArray = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (activeArray == null) {
            activeArray = new Rect(0, 0, 4000, 3000);
        }
        Float lowerZoom;
        float zoomMin;
        if (zoomRange != null && (lowerZoom = zoomRange.getLower()) != null) {
            zoomMin = lowerZoom;
        } else {
            zoomMin = 1.0f;
        }
        if (zoomRange != null) {
            final Float rangeUpper = zoomRange.getUpper();
            if (rangeUpper != null) {
                upperZoom = rangeUpper;
            }
        }
        // zoomMax is never below 1: a reported maximum of 0.8 becomes 1.
        float zoomMax = 1.0f;
        if (!(upperZoom < 1.0f)) {
            zoomMax = upperZoom;
        }
        // True only where API 30 or later returned a zoom ratio range.
        final boolean zoomRatioSupported = zoomRange != null;
        final boolean hasFlash = Intrinsics.areEqual(characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE), Boolean.TRUE);
        Range<Integer> compensationRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        if (compensationRange == null) {
            compensationRange = new Range<>(0, 0);
        }
        final Rational step = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
        final float compensationStep = step != null ? step.floatValue() : 0.0f;
        final Integer afRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        final int maxAfRegions = afRegions != null ? afRegions : 0;
        final Integer aeRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        final int maxAeRegions = aeRegions != null ? aeRegions : 0;
        final Range<Integer>[] fpsRangeArray = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        List fpsRanges;
        if (fpsRangeArray != null) {
            fpsRanges = Arrays.asList(fpsRangeArray);
        } else {
            fpsRanges = null;
        }
        if (fpsRanges == null) {
            fpsRanges = Collections.emptyList();
        }
        final boolean videoStabilization = ArraysKt.contains(stabilizationModes, CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON);
        // A 4.25 mm shortest focal length on a sensor whose longer side is 6.4 mm gives about
        // 0.66; if either value is 0, the ratio is 0.
        final float focalRatio = minFocalLength > 0.0f && sensorSize > 0.0f ? minFocalLength / sensorSize : 0.0f;
        return new CameraInfo(cameraId, front, sensorOrientation, activeArray, zoomMin, zoomMax, zoomRatioSupported, hasFlash,
                compensationRange, compensationStep, maxAfRegions, maxAeRegions, fpsRanges, map, videoStabilization, focalRatio);
    }

    /**
     * Splits the requested state zoom across the primary camera's lens factor, the camera's own
     * zoom ratio clamped to its range, and the remaining renderer zoom, which is never below 1.
     * With a lens factor of 1, a range of 1..10 and a state zoom of 20, the camera gets 10 and the
     * renderer gets 20 / (1 * 10) = 2. A state zoom of 0.5 on that camera gives camera 1 and
     * renderer 1. It then re-sends the primary repeating request.
     */
    public final void updateZoom() {
        final CameraInfo cameraInfo = (CameraInfo) this.primarySlot.config;
        if (cameraInfo == null) {
            return;
        }
        // A zoom change over 0.05 drops the tap focus area and its pending reset, so later
        // requests fall back to continuous AF.
        if (this.focusArea != null && Math.abs(this.stateFlow.getValue().zoom - this.lastZoom) > 0.05f) {
            this.backgroundHandler.removeCallbacks(this.focusResetTask);
            this.focusArea = null;
        }
        this.lastZoom = this.stateFlow.getValue().zoom;
        final float zoom = this.stateFlow.getValue().zoom;
        final float compute = this.computeZoomFactor(cameraInfo);
        final float clamp = RangesKt.coerceIn(zoom / compute, cameraInfo.zoomMin, cameraInfo.zoomMax);
        final float max = Math.max(zoom / (compute * clamp), 1.0f);
        this.renderer.zoom = max;
        this.currentZoom = clamp;
        EngineState value;
        // Stores a copy of the latest state built with max > 1.01, which is true only when the
        // renderer is adding zoom beyond 1.01; the loop retries until compareAndSet succeeds.
        while (!this.stateFlow.compareAndSet(value = this.stateFlow.getValue(),
                EngineState.copy(value, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, max > 1.01f, 0, null, 0.0f, false,
                false, false, false, false, false, null, 524031))) {}
        this.startRepeating(this.primarySlot);
    }

    /**
     * Sends one still capture on the given session, targeting the JPEG reader and, when present,
     * the preview surface. It returns quietly if the primary slot has no CameraInfo, there is no
     * reader, or buildRequest fails. The image arrives through the reader's listener, since no
     * capture callback is passed.
     */
    public final void capturePhoto(final CameraCaptureSession cameraCaptureSession) {
        final CameraSlot primarySlot = this.primarySlot;
        final CameraInfo cameraInfo = (CameraInfo) primarySlot.config;
        if (cameraInfo == null) {
            return;
        }
        final ImageReader imageReader = this.imageReader;
        if (imageReader == null) {
            return;
        }
        final CaptureRequest.Builder buildRequest = this.buildRequest(primarySlot, CameraDevice.TEMPLATE_STILL_CAPTURE);
        if (buildRequest == null) {
            return;
        }
        buildRequest.addTarget(imageReader.getSurface());
        final Surface surface = (Surface)this.primarySlot.surface;
        if (surface != null) {
            buildRequest.addTarget(surface);
        }
        final CaptureRequest.Key<Integer> jpegOrientation = CaptureRequest.JPEG_ORIENTATION;
        final int deviceRotation = this.deviceRotation;
        int orientation;
        // The JPEG orientation offsets the sensor angle by the device rotation, subtracting for
        // front cameras and adding for back cameras. A back sensor at 90 with rotation 90 gives
        // 180. A front sensor at 270 with rotation 90 gives 270 - 90 + 360 = 540, which reduces to
        // 180.
        if (cameraInfo.front) {
            orientation = cameraInfo.sensorOrientation - deviceRotation + 360;
        }
        else {
            orientation = cameraInfo.sensorOrientation + deviceRotation;
        }
        buildRequest.set(jpegOrientation, orientation % 360);
        buildRequest.set(CaptureRequest.JPEG_QUALITY, (byte) 95);
        try {
            cameraCaptureSession.capture(buildRequest.build(), null, this.backgroundHandler);
        }
        catch (Throwable t) {
            Log.e("CameraEngine", "capture", t);
        }
    }

    /**
     * Closes the secondary slot before the primary, then stores a reset copy of the state.
     */
    public final void releaseAll() {
        this.closeSlot(this.secondarySlot);
        this.closeSlot(this.primarySlot);
        EngineState value;
        while (!this.stateFlow.compareAndSet(value = this.stateFlow.getValue(),
                EngineState.copy(value, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f, false,
                false, false, false, false, false, null, 524286))) {}
    }

    /**
     * Tears a slot down in this order: session, device, GL texture, surface. The generation bump
     * comes first, so anything holding the old generation, such as a pending captureWhenReady, no
     * longer matches. closing is true only during the teardown, and the primary slot also loses
     * its JPEG reader.
     */
    public final void closeSlot(final CameraSlot cameraSlot) {
        ++cameraSlot.generation;
        cameraSlot.closing = true;
        // Failures while tearing down are ignored.
        try {
            final CameraCaptureSession cameraCaptureSession = (CameraCaptureSession)cameraSlot.session;
            if (cameraCaptureSession != null) {
                cameraCaptureSession.close();
            }
        }
        catch (Throwable ignored) {
        }
        cameraSlot.session = null;
        try {
            final CameraDevice cameraDevice = (CameraDevice)cameraSlot.device;
            if (cameraDevice != null) {
                cameraDevice.close();
            }
        }
        catch (Throwable ignored) {
        }
        cameraSlot.device = null;
        try {
            final GlRenderer renderer = this.renderer;
            final int slotIndex = cameraSlot.index;
            // The release is posted to the GL thread for this slot's index; as with the steps
            // above, failures are ignored.
            renderer.runOnGlThread(new ReleaseTask(slotIndex, 1, renderer));
        }
        catch (Throwable ignored) {
        }
        cameraSlot.surface = null;
        cameraSlot.closing = false;
        if (cameraSlot == this.primarySlot) {
            final ImageReader imageReader = this.imageReader;
            if (imageReader != null) {
                imageReader.close();
            }
            this.imageReader = null;
        }
    }

    /**
     * Stores config in the slot, bumps its generation and asks CameraManager to open the device,
     * with DeviceCallback receiving that generation. For the primary slot it first publishes new
     * zoom limits, the EV range and step, flash, and camera availability into the state. The
     * device opens asynchronously, and createSession does nothing until the slot's device is set.
     */
    public final void openCamera(final CameraSlot cameraSlot, final CameraInfo config) {
        cameraSlot.config = config;
        final int generation = cameraSlot.generation + 1;
        cameraSlot.generation = generation;
        if (cameraSlot == this.primarySlot) {
            final CameraInfo cameraInfo = (CameraInfo) primarySlot.config;
            if (cameraInfo != null) {
                final Range aeCompensationRange = cameraInfo.aeCompensationRange;
                final float zoomMax = cameraInfo.zoomMax;
                CameraInfo wideCamera;
                if (cameraInfo.front) {
                    wideCamera = null;
                } else {
                    if (!pipMode) {
                        wideCamera = (CameraInfo)this.wideCamera.getValue();
                    } else {
                        wideCamera = null;
                    }
                }
                float zoomMin;
                // When a back wide camera exists outside PiP mode, the zoom floor is that
                // camera's factor, for example 0.5. Otherwise it is this camera's own minimum,
                // capped at 1.
                if (wideCamera != null) {
                    zoomMin = computeZoomFactor(wideCamera);
                } else {
                    zoomMin = cameraInfo.zoomMin;
                    if (zoomMin > 1.0f) {
                        zoomMin = 1.0f;
                    }
                }
                // The max value stored in the state is the default camera's zoomMax for back
                // cameras, and this camera's own zoomMax for front cameras or when there is no
                // default camera.
                final CameraInfo defaultCamera = (CameraInfo)this.defaultCamera.getValue();
                float max;
                if (defaultCamera != null) {
                    CameraInfo defaultCamera2;
                    if (cameraInfo.front) {
                        defaultCamera2 = null;
                    } else {
                        defaultCamera2 = defaultCamera;
                    }
                    if (defaultCamera2 != null) {
                        max = defaultCamera2.zoomMax;
                    } else {
                        max = zoomMax;
                    }
                }
                else {
                    max = zoomMax;
                }
                // The ceiling for state zoom is 100 on back cameras and at least 8 on front ones,
                // so a front camera with zoomMax 4 gets 8.
                float zoomMax2 = 100.0f;
                if (cameraInfo.front) {
                    zoomMax2 = Math.max(zoomMax, 8.0f);
                }
                EngineState value;
                EngineState updated;
                do {
                    value = this.stateFlow.getValue();
                    final boolean canSwitch = (CameraInfo) this.frontCamera.getValue() != null && getDefaultCamera() != null;
                    // The current state zoom is kept but pulled into zoomMin..zoomMax2, so 0.5
                    // becomes 1 on a camera whose floor is 1.
                    final float zoom = RangesKt.coerceIn(value.zoom, zoomMin, zoomMax2);
                    final IntRange evRange = new IntRange(((Number) aeCompensationRange.getLower()).intValue(), ((Number) aeCompensationRange.getUpper()).intValue());
                    final boolean hasConcurrentPair = this.concurrentPair.getValue() != null;
                    updated = EngineState.copy(value, false, cameraInfo.front, canSwitch, null, zoom, zoomMin, zoomMax2, max, false, 0,
                            evRange, cameraInfo.aeCompensationStep, cameraInfo.hasFlash, false, false, hasConcurrentPair, false,
                            false, null, 221961);
                } while (!this.stateFlow.compareAndSet(value, updated));
            }
        }
        try {
            this.cameraManager.openCamera(config.cameraId, this.cameraExecutor, new DeviceCallback(generation, cameraSlot, this));
        }
        catch (Throwable t) {
            // A failure to open publishes the exception message as the error; the slot keeps its
            // config and its bumped generation.
            EngineState value;
            while (!this.stateFlow.compareAndSet(value = this.stateFlow.getValue(),
                    EngineState.copy(value, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f, false,
                    false, false, false, false, false, t.getMessage(), 262143))) {}
        }
    }

    /**
     * Closes the primary slot and reopens it on the camera chooseCamera picks; when no camera is
     * known, the slot stays closed. The tap focus and its pending reset are cleared first.
     */
    public final void reopenCamera() {
        this.backgroundHandler.removeCallbacks(this.focusResetTask);
        this.focusArea = null;
        final CameraSlot primarySlot = this.primarySlot;
        this.closeSlot(primarySlot);
        final CameraInfo camera = this.chooseCamera();
        if (camera == null) {
            return;
        }
        this.openCamera(primarySlot, camera);
    }

    /**
     * Depends only on useFront, useWide and pipMode plus the cached lookups, so it can be called
     * again after any of those flags change.
     */
    public final CameraInfo chooseCamera() {
        // The front camera is used when requested. Otherwise the wide camera is used when
        // requested outside PiP mode, and the default camera in all other cases. Any null falls
        // back to the first known camera, and null is returned only when there is none.
        CameraInfo cameraInfo;
        if (useFront) {
            cameraInfo = (CameraInfo)this.frontCamera.getValue();
        } else if (!this.useWide || this.pipMode) {
            cameraInfo = this.getDefaultCamera();
        } else {
            cameraInfo = (CameraInfo)this.wideCamera.getValue();
            if (cameraInfo == null) {
                cameraInfo = this.getDefaultCamera();
            }
        }
        if (cameraInfo == null) {
            cameraInfo = (CameraInfo) CollectionsKt.firstOrNull((List) this.allCameras.getValue());
        }
        return cameraInfo;
    }

    /**
     * Sets up a capture session for a slot whose device is open. It picks a stream size, gets a GL
     * input surface for it, records sensor-oriented dimensions, adds a JPEG output when needed and
     * creates the session. Failures to make the surface or the session are published as an error
     * in the state. The generation read here goes to SessionCallback.
     */
    public final void createSession(final CameraSlot cameraSlot) {
        final CameraDevice cameraDevice = (CameraDevice)cameraSlot.device;
        if (cameraDevice == null) {
            return;
        }
        final CameraInfo cameraInfo = (CameraInfo)cameraSlot.config;
        if (cameraInfo == null) {
            return;
        }
        final int generation = cameraSlot.generation;
        final CameraSettings platformCameraSettings = AppServices.get().getSettings().current();
        Size size;
        // PiP mode tries 1920x1080 at 30 fps. Video tries the configured resolution at
        // videoFps, then at 30 fps. Photo uses the aspect ratio. Each path ends at fallbackSize.
        if (pipMode) {
            size = cameraInfo.findSize(1920, 1080, 30);
            if (size == null) {
                size = cameraInfo.fallbackSize(16, 9);
            }
        } else if (this.stateFlow.getValue().mode == CaptureMode.Video) {
            final Resolution resolution = platformCameraSettings.resolution;
            size = cameraInfo.findSize(resolution.width, resolution.height, this.videoFps);
            if (size == null) {
                final Resolution resolution2 = platformCameraSettings.resolution;
                size = cameraInfo.findSize(resolution2.width, resolution2.height, 30);
                if (size == null) {
                    size = cameraInfo.fallbackSize(16, 9);
                }
            }
        } else {
            size = cameraInfo.fallbackSize(this.aspectRatio.getFirst(), this.aspectRatio.getSecond());
        }
        Surface surface;
        try {
            final GlRenderer renderer = this.renderer;
            final int slotIndex = cameraSlot.index;
            final int width = size.getWidth();
            final int height = size.getHeight();
            final int sensorOrientation = cameraInfo.sensorOrientation;
            final boolean front = cameraInfo.front;
            // The texture is created through runOnGlThread, and the surface is read from
            // surfaceRef.e right after that call returns; if it is still null, checkNotNull throws
            // and the catch below reports it.
            final i3.v_2 surfaceRef = new i3.v_2();
            renderer.runOnGlThread(new CreateCameraTexture(renderer, slotIndex, sensorOrientation, height, width, front, surfaceRef));
            final Object element = surfaceRef.e;
            Intrinsics.checkNotNull(element);
            surface = (Surface)element;
        }
        catch (Throwable t) {
            Log.e("CameraEngine", "gl input", t);
            EngineState value;
            while (!this.stateFlow.compareAndSet(value = this.stateFlow.getValue(),
                    EngineState.copy(value, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f,
                    false, false, false, false, false, false, t.getMessage(), 262143))) {}
            return;
        }
        cameraSlot.surface = surface;
        int sensorWidth;
        // For sensors mounted at 90 or 270 degrees the stream size is swapped, so 1920x1080 gives
        // sensorWidth 1080 and sensorHeight 1920.
        if (cameraInfo.sensorOrientation % 180 == 90) {
            sensorWidth = 1;
        }
        else {
            sensorWidth = 0;
        }
        cameraSlot.sensorWidth = ((sensorWidth != 0) ? size.getHeight() : size.getWidth());
        int sensorHeight;
        if (cameraInfo.sensorOrientation % 180 == 90) {
            sensorHeight = 1;
        }
        else {
            sensorHeight = 0;
        }
        cameraSlot.sensorHeight = ((sensorHeight != 0) ? size.getWidth() : size.getHeight());
        final ArrayList<OutputConfiguration> outputs = CollectionsKt.arrayListOf(new OutputConfiguration(surface));
        // A JPEG reader is added only for the primary slot, in photo mode, outside PiP mode. It
        // is reused when its dimensions match the chosen size; otherwise it is closed and
        // replaced, holding at most 2 images.
        if (cameraSlot == this.primarySlot && this.stateFlow.getValue().mode == CaptureMode.Photo && !this.pipMode) {
            final int ratioWidth = this.aspectRatio.getFirst();
            final int ratioHeight = this.aspectRatio.getSecond();
            final Size[] outputSizes = cameraInfo.streamMap.getOutputSizes(ImageFormat.JPEG);
            // Picks the JPEG size from all of the camera's JPEG output sizes for the current
            // aspect ratio.
            final Size chooseSize = CameraInfo.chooseSize(outputSizes, ratioWidth, ratioHeight, Integer.MAX_VALUE);
            ImageReader imageReader;
            if ((imageReader = this.imageReader) == null || imageReader.getWidth() != chooseSize.getWidth() || imageReader.getHeight() != chooseSize.getHeight()) {
                final ImageReader imageReader2 = this.imageReader;
                if (imageReader2 != null) {
                    imageReader2.close();
                }
                imageReader = ImageReader.newInstance(chooseSize.getWidth(), chooseSize.getHeight(), ImageFormat.JPEG, 2);
                imageReader.setOnImageAvailableListener(new PhotoReaderListener(this), this.backgroundHandler);
                this.imageReader = imageReader;
            }
            outputs.add(new OutputConfiguration(imageReader.getSurface()));
        }
        // Besides the generation, SessionCallback also receives the CameraInfo and the chosen
        // stream size.
        final SessionCallback sessionCallback = new SessionCallback(generation, cameraSlot, this, cameraInfo, size);
        // This creates a regular session, with callbacks delivered on cameraExecutor.
        final SessionConfiguration sessionConfiguration = new SessionConfiguration(SessionConfiguration.SESSION_REGULAR, outputs, this.cameraExecutor, sessionCallback);
        try {
            cameraDevice.createCaptureSession(sessionConfiguration);
        }
        catch (Throwable t) {
            Log.e("CameraEngine", "session", t);
            EngineState value;
            while (!this.stateFlow.compareAndSet(value = this.stateFlow.getValue(),
                    EngineState.copy(value, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f,
                    false, false, false, false, false, false, t.getMessage(), 262143))) {}
        }
    }

    /**
     * Replaces only the session and keeps the open device. The generation bump makes the old
     * session's callbacks stale before createSession starts a new one. It does nothing if no
     * device is open.
     */
    public final void restartSession(final CameraSlot cameraSlot) {
        if ((CameraDevice)cameraSlot.device == null) {
            return;
        }
        ++cameraSlot.generation;
        try {
            final CameraCaptureSession cameraCaptureSession = (CameraCaptureSession)cameraSlot.session;
            if (cameraCaptureSession != null) {
                cameraCaptureSession.close();
            }
        }
        catch (Throwable ignored) {
        }
        cameraSlot.session = null;
        this.createSession(cameraSlot);
    }

    /**
     * Always closes the failed device. Only if it is still the slot's current device are the
     * slot's device and session cleared; an older device is just closed. A secondary-slot failure
     * only releases its GL texture. A primary failure publishes the error and, while a recorder
     * exists, runs stopRecordingCallback.
     */
    public static final void onDeviceError(final CameraEngine cameraEngine, final CameraSlot cameraSlot, final CameraDevice cameraDevice, final String error) {
        cameraDevice.close();
        if ((CameraDevice) cameraSlot.device == cameraDevice) {
            cameraSlot.device = null;
            cameraSlot.session = null;
            final CameraSlot secondarySlot = cameraEngine.secondarySlot;
            if (cameraSlot == secondarySlot) {
                final GlRenderer renderer = cameraEngine.renderer;
                final int slotIndex = secondarySlot.index;
                renderer.runOnGlThread(new ReleaseTask(slotIndex, 1, renderer));
                return;
            }
            final MutableStateFlow<EngineState> state = cameraEngine.stateFlow;
            EngineState value;
            while (!state.compareAndSet(value = state.getValue(),
                    EngineState.copy(value, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f, false,
                    false, false, false, false, false, error, 262142))) {}
            if (cameraEngine.videoRecorder != null) {
                final PendingCallback stopRecordingCallback = cameraEngine.stopRecordingCallback;
                if (stopRecordingCallback != null) {
                    stopRecordingCallback.execute();
                }
            }
        }
    }

    // Captures once aeState is converged, locked or flash required after the precapture, and at least
    // 150 ms have passed, or after 1200 ms at the latest.
    public static final void captureWhenReady(final int generation, final CameraEngine cameraEngine, final long startTime) {
        final CameraSlot primarySlot = cameraEngine.primarySlot;
        // The poll belongs to the primary slot's generation at the time it started; after a close,
        // reopen or restart this check fails and the capture is dropped.
        if (generation == primarySlot.generation) {
            final Integer aeState = cameraEngine.aeState;
            // A state that converged at 100 ms still waits, because 150 ms have not yet passed;
            // one that converged at 200 ms captures. If the state never gets ready, capture
            // happens at the first poll past 1200 ms, such as at 1230 ms. Until then the check
            // runs again every 30 ms through TimedTask.
            if (((aeState == null || aeState.intValue() != CameraMetadata.CONTROL_AE_STATE_CONVERGED)
                    && (aeState == null || aeState.intValue() != CameraMetadata.CONTROL_AE_STATE_FLASH_REQUIRED)
                    && (aeState == null || aeState.intValue() != CameraMetadata.CONTROL_AE_STATE_LOCKED) || System.currentTimeMillis() - startTime <= 150L)
                    && System.currentTimeMillis() - startTime <= 1200L) {
                cameraEngine.backgroundHandler.postDelayed(new TimedTask(generation, cameraEngine, startTime, 1), 30L);
                return;
            }
            // The capture uses whatever session the primary slot holds at that moment, and is
            // skipped if there is none.
            final CameraCaptureSession session = (CameraCaptureSession) primarySlot.session;
            if (session != null) {
                cameraEngine.capturePhoto(session);
            }
        }
    }
}
