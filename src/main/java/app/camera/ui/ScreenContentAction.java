/*
 * Invoking a() passes the twelve captured values unchanged, in order, to
 * HomeComposablesKt.handleCaptureClick and returns Unit. The constructor only stores them, so
 * every call reuses the same activity, engine, view and state holders given at construction.
 */
package app.camera.ui;

import P.Y0_2;
import app.camera.engine.CameraEngine;

import android.view.View;

import com.bravatro.cloudcamera.ui.MainActivity;
import kotlin.Unit;

public final class ScreenContentAction implements h3.a_2 {
    public final MainActivity $activity;
    public final h3.a_2 $requestPermissions;
    public final t3.s_2 $scope;
    public final P.k0_2 $countdown;
    /**
     * Five fields share the type P.e0_2 (countdownJob, recordingState, blink, previewHolder,
     * settings), so the type system cannot tell them apart.
     */
    public final P.e0_2 $countdownJob;
    public final Y0_2 $uiState;
    public final P.e0_2 $recordingState;
    public final View $view;
    public final CameraEngine $cameraController;
    public final P.e0_2 $blink;
    public final P.e0_2 $previewHolder;
    public final P.e0_2 $settings;

    /**
     * No argument is checked, so a null is stored and handed on to handleCaptureClick as is.
     */
    public ScreenContentAction(MainActivity activity, h3.a_2 requestPermissions, t3.s_2 scope,
                               P.k0_2 countdown, P.e0_2 countdownJob,
                               Y0_2 uiState, P.e0_2 recordingState,
                               View view, CameraEngine cameraController,
                               P.e0_2 blink, P.e0_2 previewHolder,
                               P.e0_2 settings) {
        this.$activity = activity;
        this.$requestPermissions = requestPermissions;
        this.$scope = scope;
        this.$countdown = countdown;
        this.$countdownJob = countdownJob;
        this.$uiState = uiState;
        this.$recordingState = recordingState;
        this.$view = view;
        this.$cameraController = cameraController;
        this.$blink = blink;

        this.$previewHolder = previewHolder;
        this.$settings = settings;
    }

    @Override
    public final Object a() {


        // The order must match handleCaptureClick's parameters exactly. Several arguments share
        // the type P.e0_2, so swapping two of the state holders would still
        // compile but pass the wrong holder.
        HomeComposablesKt.handleCaptureClick(
                this.$activity,
                this.$requestPermissions,
                this.$scope,
                this.$countdown,
                this.$countdownJob,
                this.$uiState,
                this.$recordingState,
                this.$view,
                this.$cameraController,
                this.$blink,

                this.$previewHolder,
                this.$settings
        );
        // The return value carries nothing; all effects come from handleCaptureClick.
        return Unit.INSTANCE;
    }
}
