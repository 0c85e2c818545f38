/*
 * Coroutine body that sends the photo aspect chosen in settings to the camera engine. Each run
 * reads the aspect's width and height from the current settings and posts a ResolutionTask of kind
 * 0 on the engine's background handler. It then returns Unit at once without suspending. Each
 * invoke builds a fresh instance over the same engine and settings state and runs it.
 */
package app.camera.ui;

import concurrency.Scope;
import coroutines.Resumable;
import app.camera.engine.CameraEngine;
import app.camera.engine.ResolutionTask;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendBlock;
import kotlin.Unit;
import lang.Helpers;
import app.camera.settings.CameraSettings;
import state.MutableValue;
import state.ValueHolder;

public final class PreviewSizeCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final CameraEngine $engine;
    public final MutableValue $settingsState;

    public PreviewSizeCoroutine(CameraEngine cameraEngine, MutableValue mutableValue, Resumable resumable) {
        super(2, resumable);
        this.$engine = cameraEngine;
        this.$settingsState = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the scope and the second the continuation.
        return ((PreviewSizeCoroutine) create((Resumable) obj2, (Scope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable resumable, Object obj) {
        return new PreviewSizeCoroutine(this.$engine, this.$settingsState, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Helpers.checkResult(obj);
        int i = HomeComposablesKt.NONE_INDEX;
        ValueHolder settingsState = this.$settingsState;
        int i2 = ((CameraSettings) settingsState.getValue()).photoAspect.width;
        int i3 = ((CameraSettings) settingsState.getValue()).photoAspect.height;
        CameraEngine cameraEngine = this.$engine;
        // Only the request is posted here. The resolution change runs later on the background
        // handler, after this body has already completed.
        cameraEngine.backgroundHandler.post(new ResolutionTask(cameraEngine, i2, i3, 0));
        return Unit.INSTANCE;
    }
}
