/*
 * Turns a point, given as 0 to 1 coordinates within a view of the given size, into an autofocus
 * and metering area on the primary camera. The point is mapped through aspect-ratio fit and zoom,
 * mirrored for front cameras and rotated by sensor orientation. It is then scaled into the crop
 * region as a small square stored in focusArea. With a session open it cancels autofocus, restarts
 * the repeating request, fires an autofocus start (plus AE precapture in Photo mode) and schedules
 * the engine's focusResetTask 5 s later.
 */
package app.camera.engine;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.view.Surface;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

public final class FocusMeteringTask implements Runnable {
        public final CameraEngine camera;
        public final float height;
        public final float width;
        public final float x;
        public final float y;

        public FocusMeteringTask(CameraEngine cameraEngine, float f, float f2, float f3, float f4) {
            this.camera = cameraEngine;
            this.x = f;
            this.y = f2;
            this.width = f3;
            this.height = f4;
        }

        @Override // java.lang.Runnable
        public final void run() {
            CameraEngine cameraEngine = this.camera;
            float f = this.x;
            float f2 = this.y;
            float f3 = this.width;
            float f4 = this.height;
            CameraSlot cameraSlot = cameraEngine.primarySlot;
            CameraInfo cameraInfo = (CameraInfo) cameraSlot.config;
            // Without a selected camera config the request is dropped and focusArea is left
            // unchanged.
            if (cameraInfo == null) {
                return;
            }
            float f5 = f;
            float f6 = f2;
            // Map view coordinates onto the sensor, accounting for aspect ratio and zoom
            if (f3 > 0.0f && f4 > 0.0f && cameraSlot.sensorWidth > 0 && cameraSlot.sensorHeight > 0) {
                float f7 = (float) cameraSlot.sensorWidth / cameraSlot.sensorHeight;
                float f8 = f3 / f4;
                float f10 = f7 > f8 ? f8 / f7 : 1.0f;
                // Only the axis where the view is relatively narrower is scaled. Example: sensor
                // 4000x3000 (1.333) and view 1080x1920 (0.5625) give f10 = 0.5625/1.333 ≈ 0.42 and
                // f9 = 1.
                float f9 = f7 > f8 ? 1.0f : f7 / f8;
                float f11 = cameraEngine.renderer.zoom;
                // Zoom under 1 is treated as 1, so the point is never pushed further from center
                // than the fit scaling allows.
                if (f11 < 1.0f) {
                    f11 = 1.0f;
                }
                // Continuing the example, x = 1.0 at zoom 2 maps to (0.5 × 0.42) / 2 + 0.5 ≈ 0.61,
                // so the view's edge reaches only part way across the sensor.
                f5 = (((f - 0.5f) * f10) / f11) + 0.5f;
                f6 = (((f2 - 0.5f) * f9) / f11) + 0.5f;
            }
            float f14 = f5;
            float f15 = f6;
            if (cameraInfo.front) {
                f14 = 1.0f - f14;
            }
            float f16 = 1;
            Pair pair = new Pair(Float.valueOf(f14), Float.valueOf(f15));
            int i = cameraInfo.sensorOrientation;
            // Rotation by sensor orientation maps (x, y) to (y, 1 − x) for 90, to (1 − x, 1 − y)
            // for 180 and to (1 − y, x) for 270; any other value leaves the point as is. Example
            // at 90: (0.2, 0.7) becomes (0.7, 0.8).
            Pair pair2 = i != 90 ? i != 180 ? i != 270 ? pair : new Pair(Float.valueOf(f16 - f15), Float.valueOf(f14)) : new Pair(Float.valueOf(f16 - f14), Float.valueOf(f16 - f15)) : new Pair(Float.valueOf(f15), Float.valueOf(f16 - f14));
            float floatValue = ((Number) pair2.getFirst()).floatValue();
            float floatValue2 = ((Number) pair2.getSecond()).floatValue();
            Rect cropRegion = cameraEngine.cropRegion(cameraInfo);
            // The square's half side is 6% of the crop's shorter side; a 4000x3000 crop gives 180
            // px, a 360 px square.
            int min = (int) (Math.min(cropRegion.width(), cropRegion.height()) * 0.06f);
            // Coordinates are clamped to 0 to 1 first, so points outside the view land on the crop
            // edge.
            int width = (int) (cropRegion.left + (RangesKt.coerceIn(floatValue, 0.0f, 1.0f) * cropRegion.width()));
            int height = (int) (cropRegion.top + (RangesKt.coerceIn(floatValue2, 0.0f, 1.0f) * cropRegion.height()));
            int i2 = width - min;
            int i3 = height - min;
            int i4 = width + min;
            int i5 = height + min;
            // Each edge is clamped to the crop rectangle, so near borders the square shrinks
            // rather than extending past it; weight 999 is passed to MeteringRectangle.
            cameraEngine.focusArea = new MeteringRectangle(new Rect(i2 < cropRegion.left ? cropRegion.left : i2, i3 < cropRegion.top ? cropRegion.top : i3, i4 > cropRegion.right ? cropRegion.right : i4, i5 > cropRegion.bottom ? cropRegion.bottom : i5), 999);
            // Any pending reset is removed so an earlier one cannot fire during this new focus; it
            // is posted again at the end only when a session exists.
            cameraEngine.backgroundHandler.removeCallbacks(cameraEngine.focusResetTask);
            CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) cameraSlot.session;
            if (cameraCaptureSession != null) {
                CaptureRequest.Builder buildRequest = cameraEngine.buildRequest(cameraSlot, CameraDevice.TEMPLATE_PREVIEW);
                if (buildRequest != null) {
                    Object obj = cameraSlot.surface;
                    if (obj != null) {
                        buildRequest.addTarget((Surface) obj);
                    }
                    // Cancels any autofocus in progress before the new trigger.
                    buildRequest.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
                    try {
                        cameraCaptureSession.capture(buildRequest.build(), null, cameraEngine.backgroundHandler);
                    } catch (Throwable th) {
                        // A failed capture is caught and discarded, so the repeating request and
                        // the start trigger still follow.
                        ResultKt.createFailure(th);
                    }
                }
                // The repeating request is restarted between the cancel and the start trigger.
                cameraEngine.startRepeating(cameraSlot);
                // Built from primarySlot, which is the same slot as cameraSlot here.
                CaptureRequest.Builder buildRequest2 = cameraEngine.buildRequest(cameraEngine.primarySlot, CameraDevice.TEMPLATE_PREVIEW);
                if (buildRequest2 != null) {
                    Object obj2 = cameraSlot.surface;
                    if (obj2 != null) {
                        buildRequest2.addTarget((Surface) obj2);
                    }
                    buildRequest2.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
                    // AE precapture is triggered only in Photo mode.
                    if (((EngineState) cameraEngine.state.getValue()).mode == CaptureMode.Photo) {
                        buildRequest2.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START);
                    }
                    try {
                        cameraCaptureSession.capture(buildRequest2.build(), null, cameraEngine.backgroundHandler);
                    } catch (Throwable th2) {
                        ResultKt.createFailure(th2);
                    }
                }
                // After 5000 ms focusResetTask runs, unless another focus request removes it
                // first.
                cameraEngine.backgroundHandler.postDelayed(cameraEngine.focusResetTask, 5000L);
            }
        }
    }
