package app.camera.ui;

import P.Y0_2;
import app.camera.engine.CameraEngine;

import android.view.View;

import com.bravatro.cloudcamera.ui.MainActivity;
import kotlin.Unit;

/**
 * Capture-click handler that forwards the state captured at construction on every invocation.
 */
public final class ScreenContentAction implements h3.a_2 {
    public final MainActivity $activity;
    public final h3.a_2 $callback;
    public final t3.s_2 $navigator;
    public final P.k0_2 $snackbarHostState;
    public final P.e0_2 $flashState;
    public final Y0_2 $snackbarScope;
    public final P.e0_2 $sheetState;
    public final View $view;
    public final CameraEngine $cameraController;
    public final P.e0_2 $zoomState;
    public final P.e0_2 $exposureState;
    public final P.e0_2 $focusState;

    public ScreenContentAction(MainActivity activity, h3.a_2 callback, t3.s_2 navigator,
                               P.k0_2 snackbarHostState, P.e0_2 flashState,
                               Y0_2 snackbarScope, P.e0_2 sheetState,
                               View view, CameraEngine cameraController,
                               P.e0_2 zoomState, P.e0_2 exposureState,
                               P.e0_2 focusState) {
        this.$activity = activity;
        this.$callback = callback;
        this.$navigator = navigator;
        this.$snackbarHostState = snackbarHostState;
        this.$flashState = flashState;
        this.$snackbarScope = snackbarScope;
        this.$sheetState = sheetState;
        this.$view = view;
        this.$cameraController = cameraController;
        this.$zoomState = zoomState;

        this.$exposureState = exposureState;
        this.$focusState = focusState;
    }

    @Override
    public final Object a() {


        P.e0_2 exposure_This = this.$exposureState;

        P.e0_2 focus_This = this.$focusState;
        // The order must match handleCaptureClick's parameters exactly. Several arguments share
        // the type P.e0_2, so swapping zoom, exposure, focus, flash or sheet state would still
        // compile but pass the wrong holder.
        HomeComposablesKt.handleCaptureClick(
                this.$activity,
                this.$callback,
                this.$navigator,
                this.$snackbarHostState,
                this.$flashState,
                this.$snackbarScope,
                this.$sheetState,
                this.$view,
                this.$cameraController,
                this.$zoomState,

                exposure_This,
                focus_This
        );
        return Unit.INSTANCE;
    }
}
