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
    public final Function0 onClick;
    public final Scope navigator;
    public final ScrollStateHolder scrollState;
    public final MutableValue flashState;
    public final ValueHolder uiState;
    public final MutableValue zoomState;
    public final View view;
    public final CameraEngine engine;
    public final MutableValue captureState;
    public final MutableValue lastPhotoState;
    public final MutableValue statusState;

    public ShutterEventCollector(MainActivity mainActivity, Function0 call0, Scope scope, ScrollStateHolder scrollStateHolder, MutableValue mutableValue, ValueHolder valueHolder, MutableValue mutableValue2, View view, CameraEngine cameraEngine, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5) {
        this.activity = mainActivity;
        this.onClick = call0;
        this.navigator = scope;
        this.scrollState = scrollStateHolder;
        this.flashState = mutableValue;
        this.uiState = valueHolder;
        this.zoomState = mutableValue2;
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
        HomeComposablesKt.handleCaptureClick(this.activity, this.onClick, this.navigator, this.scrollState, this.flashState, this.uiState, this.zoomState, this.view, this.engine, this.captureState, this.lastPhotoState, this.statusState);
        return Unit.INSTANCE;
    }
}
