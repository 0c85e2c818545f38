/*
 * Works like ApplyFlashCoroutine: invoke builds a fresh copy and runs its body, which returns Unit
 * at once.
 */
package app.camera.ui;

import concurrency.Scope;
import coroutines.Resumable;
import app.camera.engine.CameraEngine;
import app.camera.engine.RangeTask;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendBlock;
import kotlin.Unit;
import lang.Helpers;
import app.camera.settings.CameraSettings;
import state.MutableValue;

/**
 * Sends the fps setting to the engine as a range task. The value is read once, when the body runs,
 * and posted to the background handler.
 */
public final class ApplyFpsCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final CameraEngine $engine;
    public final MutableValue $settingsState;

    public ApplyFpsCoroutine(CameraEngine cameraEngine, MutableValue mutableValue, Resumable resumable) {
        super(2, resumable);
        this.$engine = cameraEngine;
        this.$settingsState = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyFpsCoroutine) create((Resumable) obj2, (Scope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable resumable, Object obj) {
        // Only the engine and the settings state carry over into the copy; the scope passed in is
        // dropped.
        return new ApplyFpsCoroutine(this.$engine, this.$settingsState, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Helpers.checkResult(obj);
        int i = HomeComposablesKt.NONE_INDEX;
        // Example: a settings fps of 60 posts RangeTask(60, 0, engine).
        int i2 = ((CameraSettings) this.$settingsState.getValue()).fps;
        CameraEngine cameraEngine = this.$engine;
        // The second RangeTask argument is 0 here, while CameraControlAction passes 1 with its
        // exposure value. The task runs on the background handler, not on the caller's thread.
        cameraEngine.backgroundHandler.post(new RangeTask(i2, 0, cameraEngine));
        return Unit.INSTANCE;
    }
}
