/*
 * Answers one of five camera lookups against a CameraEngine, chosen by kind when invoke() runs.
 * Kind 0 pairs the default camera with the front camera when the platform lists both in one
 * concurrent set, kind 1 builds a CameraInfo list from the camera manager's ids, kinds 2 and 3
 * take the first rear or front camera from the engine's allCameras list, and any other kind looks
 * for a wider rear lens. Failures of getConcurrentCameraIds and of each per-id query are read as
 * absent, while a CameraAccessException from listing ids is rethrown.
 */
package app.camera.engine;

import android.hardware.camera2.CameraAccessException;
import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import results.ErrorLogger;
import kotlin.Result.Failure;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CameraQuery implements Function0 {
    /**
     * Selects the lookup in invoke(); values 0 to 3 have their own cases and every other value
     * falls to the default branch.
     */
    public final int kind;
    public final CameraEngine controller;

    @Override
    public final Object invoke() {
        CameraInfo camera;
        switch (this.kind) {
            case 0: {
                CameraEngine engine = controller;
                CameraInfo back = engine.getDefaultCamera();
                Pair<CameraInfo, CameraInfo> pair;
                // Without a default camera there is nothing to pair, so the result is null.
                if (back == null) {
                    pair = null;
                } else {
                    CameraInfo front = (CameraInfo) engine.frontCamera.getValue();
                    // getConcurrentCameraIds exists only from API level 30, so older devices get
                    // null instead of calling it.
                    if (front == null || Build.VERSION.SDK_INT < 30) {
                        pair = null;
                    } else {
                        Object concurrentIds;
                        try {
                            concurrentIds = engine.cameraManager.getConcurrentCameraIds();
                        } catch (Throwable error) {
                            // Any failure becomes a Failure value, which the next check turns into
                            // null, so a throwing camera manager reads as no concurrent sets.
                            concurrentIds = ErrorLogger.createFailure(error);
                        }
                        if (concurrentIds instanceof Failure) {
                            concurrentIds = null;
                        }
                        Set<Set<String>> sets = (Set<Set<String>>) concurrentIds;
                        if (sets == null) {
                            pair = null;
                        } else {
                            // Both cameras must be in one set of ids that can stream at the same time.
                            Iterator<Set<String>> iterator = sets.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    Set<String> next = iterator.next();
                                    if (next.contains(back.cameraId) && next.contains(front.cameraId)) {
                                        pair = new Pair<>(back, front);
                                        break;
                                    }
                                } else {
                                    // No set held both ids; for example, sets {0,2} and {1,3} with
                                    // back 0 and front 1 give null.
                                    pair = null;
                                    break;
                                }
                            }
                        }
                    }
                }
                return pair;
            }
            case 1: {
                CameraEngine engine = controller;
                String[] cameraIdList;
                try {
                    cameraIdList = engine.cameraManager.getCameraIdList();
                } catch (CameraAccessException e) {
                    // invoke() cannot declare the checked exception, so it is rethrown unchanged.
                    throw sneakyThrow(e);
                }
                Intrinsics.checkNotNullExpressionValue(cameraIdList, "getCameraIdList(...)");
                ArrayList cameras = new ArrayList();
                for (String cameraId : cameraIdList) {
                    Object result;
                    try {
                        Intrinsics.checkNotNull(cameraId);
                        // A camera whose query throws is left out rather than failing the whole
                        // list, so the result can be shorter than the id list or empty.
                        result = engine.queryCameraInfo(cameraId);
                    } catch (Throwable error) {
                        result = ErrorLogger.createFailure(error);
                    }
                    if (result instanceof Failure) {
                        result = null;
                    }
                    CameraInfo info = (CameraInfo) result;
                    if (info != null) {
                        cameras.add(info);
                    }
                }
                return cameras;
            }
            case 2:
                // The order of allCameras decides which rear camera wins; null comes back when
                // every camera is front-facing or the list is empty.
                Iterator<CameraInfo> rearIterator = ((List<CameraInfo>) controller.allCameras.getValue()).iterator();
                do {
                    if (!rearIterator.hasNext()) {
                        return null;
                    }
                    camera = rearIterator.next();
                } while (camera.front);
                return camera;
            case 3:
                // Mirror of the rear case: the first camera with front set, or null.
                Iterator<CameraInfo> frontIterator = ((List<CameraInfo>) controller.allCameras.getValue()).iterator();
                do {
                    if (!frontIterator.hasNext()) {
                        return null;
                    }
                    camera = frontIterator.next();
                } while (!camera.front);
                return camera;
            default: {
                // Picks the rear camera with the shortest focal length clearly below the default camera's.
                CameraEngine engine = controller;
                CameraInfo back = engine.getDefaultCamera();
                // Gives up when there is no default camera or its zoomMin is below 0.95.
                if (back == null || back.zoomMin < 0.95f) {
                    return null;
                }
                List<CameraInfo> all = (List<CameraInfo>) engine.allCameras.getValue();
                ArrayList low = new ArrayList();
                for (Object obj : all) {
                    CameraInfo cameraInfo = (CameraInfo) obj;
                    // Keeps other rear cameras with a positive focalRatio under 0.85 of the
                    // default's; with the default at 1.0, a lens at 0.6 passes and one at 0.9 does
                    // not.
                    if (!cameraInfo.front && !cameraInfo.cameraId.equals(back.cameraId) && cameraInfo.focalRatio > 0.0f && cameraInfo.focalRatio / back.focalRatio < 0.85f) {
                        low.add(obj);
                    }
                }
                Iterator<CameraInfo> candidates = low.iterator();
                if (!candidates.hasNext()) {
                    return null;
                }
                CameraInfo min = candidates.next();
                if (candidates.hasNext()) {
                    float minP = min.focalRatio;
                    do {
                        CameraInfo next = candidates.next();
                        float np = next.focalRatio;
                        // The strict comparison keeps the earlier camera on a tie, so ratios 0.7,
                        // 0.5, 0.5 yield the first 0.5.
                        if (Float.compare(minP, np) > 0) {
                            min = next;
                            minP = np;
                        }
                    } while (candidates.hasNext());
                }
                return (CameraInfo) min;
            }
        }
    }

    public CameraQuery(CameraEngine engine, int kind) {
        this.kind = kind;
        this.controller = engine;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts the checked
     * exception, and the erased cast throws the same exception object.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
