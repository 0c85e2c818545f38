/*
 * Builds the preview's tap-to-focus, zoom and mode-switch callbacks and runs them together in one
 * suspending pointer-input loop. Each invoke wraps the shared engine and state holders into three
 * callbacks. The first stores the tapped point and time and posts focus metering. The second is a
 * CameraControlAction built over the zoom timestamp. The third switches between photo and video.
 * The three go into a GestureLoop, which is passed with the input scope and continuation to a
 * helper call.
 */
package app.camera.ui;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import coroutines.Resumable;
import app.camera.engine.CameraEngine;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import pointer.InputScope;
import state.MutableLong;
import state.MutableValue;
import state.ValueHolder;

/**
 * Pointer handler for the camera preview that runs zoom, mode-switch and focus actions in one
 * gesture loop.
 */
public final class GestureInputHandler implements PointerInputEventHandler {
    /**
     * These fields are captured once and shared by every gesture session this handler starts. Each
     * invoke builds fresh callbacks over the same engine and state objects.
     */
    public final CameraEngine engine;
    public final MutableValue focusPoint;
    public final MutableLong focusTime;
    public final MutableLong zoomTime;
    public final MutableValue recordingState;
    public final ValueHolder engineState;
    public final View view;

    public GestureInputHandler(CameraEngine cameraEngine, MutableValue focusPoint, MutableLong focusTime, MutableLong zoomTime, MutableValue recordingState, ValueHolder engineState, View view) {
        this.engine = cameraEngine;
        this.focusPoint = focusPoint;
        this.focusTime = focusTime;
        this.zoomTime = zoomTime;
        this.recordingState = recordingState;
        this.engineState = engineState;
        this.view = view;
    }

    @Override
    public final Object invoke(InputScope inputScope, Resumable resumable) {
        CameraEngine cameraEngine = this.engine;
        // Kind 0 selects the focus branch. The input scope is kept so that branch can read the
        // node's current size at tap time.
        MultiActionLambda focusAction = new MultiActionLambda(cameraEngine, inputScope, this.focusPoint, this.focusTime, 0);
        // The zoom time holder is cast to IntState here, so the object passed in as zoomTime must
        // also be of that type or this throws ClassCastException.
        CameraControlAction zoomAction = new CameraControlAction(cameraEngine, (runtime.IntState) this.zoomTime, 1);
        // The four-argument constructor always sets kind 1, the mode-switch branch.
        MultiActionLambda modeAction = new MultiActionLambda(cameraEngine, this.recordingState, this.engineState, this.view);
        // If the loop suspends, its suspended marker is passed through. Otherwise the handler
        // completes with Unit.
        Object result = com.google.android.gms.internal.auth.m_2.g(inputScope, new GestureLoop(zoomAction, modeAction, focusAction, null), resumable);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
