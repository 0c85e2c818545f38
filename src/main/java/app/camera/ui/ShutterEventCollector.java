/*
 * Turns a flow of click events into capture clicks: each emitted value causes one call to
 * HomeComposablesKt.handleCaptureClick, passing the twelve references fixed at construction. The
 * collector keeps no state of its own between emissions. All changing screen state lives in the
 * MutableValue and ValueHolder objects it hands on, which are passed by reference, so changes made
 * to them between emissions are visible to the next call.
 */
package app.camera.ui;

import android.view.View;

import com.bravatro.cloudcamera.ui.MainActivity;

import concurrency.Scope;
import coroutines.Resumable;
import app.camera.engine.CameraEngine;
import flows.Collector;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import state.MutableValue;
import state.ScrollStateHolder;
import state.ValueHolder;

/**
 * Flow collector that runs capture-click handling for every emitted event, using the screen state
 * captured at construction.
 */
public final class ShutterEventCollector implements Collector {
    public final MainActivity activity;
    public final Function0 requestPermissions;
    public final Scope navigator;
    public final ScrollStateHolder scrollState;
    public final MutableValue countdownJob;
    public final ValueHolder uiState;
    public final MutableValue recordingState;
    public final View view;
    public final CameraEngine engine;
    public final MutableValue captureState;
    public final MutableValue lastPhotoState;
    public final MutableValue statusState;

    /**
     * Arguments are stored in the order given. The last three MutableValue parameters become
     * captureState, lastPhotoState and statusState, and all three share one type, so passing them
     * in a different order would still compile.
     */
    public ShutterEventCollector(MainActivity mainActivity, Function0 requestPermissions, Scope scope, ScrollStateHolder scrollStateHolder, MutableValue countdownJob, ValueHolder valueHolder, MutableValue recordingState, View view, CameraEngine cameraEngine, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5) {
        this.activity = mainActivity;
        this.requestPermissions = requestPermissions;
        this.navigator = scope;
        this.scrollState = scrollStateHolder;
        this.countdownJob = countdownJob;
        this.uiState = valueHolder;
        this.recordingState = recordingState;
        this.view = view;
        this.engine = cameraEngine;
        this.captureState = mutableValue3;
        this.lastPhotoState = mutableValue4;
        this.statusState = mutableValue5;
    }

    @Override
    public final Object emit(Object obj, Resumable resumable) {
        // The emitted value must be Unit; anything else fails this cast before the click is
        // handled.
        kotlin.Unit empty = (kotlin.Unit) obj;
        // The payload plays no further part after the cast. Every emission, including a repeat of
        // the same Unit, leads to its own capture click, and nothing here filters repeats.
        HomeComposablesKt.handleCaptureClick(this.activity, this.requestPermissions, this.navigator, this.scrollState, this.countdownJob, this.uiState, this.recordingState, this.view, this.engine, this.captureState, this.lastPhotoState, this.statusState);
        // Returns Unit directly, so emit never reports suspension to the flow.
        return Unit.INSTANCE;
    }
}
