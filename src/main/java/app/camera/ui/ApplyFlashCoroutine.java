/*
 * Reads the flash mode from the settings state and asks the engine to apply it, without waiting
 * for the result. invoke creates a fresh copy bound to the given continuation and runs its body at
 * once. The body returns Unit straight away because the work is posted to the engine's background
 * handler.
 */
package app.camera.ui;

import concurrency.Scope;
import coroutines.Resumable;
import app.camera.engine.CameraEngine;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendBlock;
import kotlin.Unit;
import lang.Helpers;
import app.camera.settings.CameraSettings;
import app.camera.settings.FlashMode;
import state.MutableValue;
import app.camera.TaskRunnable;

/**
 * Coroutine body that applies the current flash setting by posting a kind-2 task to the engine's
 * background handler.
 */
public final class ApplyFlashCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final CameraEngine $engine;
    public final MutableValue $settingsState;

    public ApplyFlashCoroutine(CameraEngine cameraEngine, MutableValue mutableValue, Resumable resumable) {
        super(2, resumable);
        this.$engine = cameraEngine;
        this.$settingsState = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh instance and runs it at once; the body never suspends.
        return ((ApplyFlashCoroutine) create((Resumable) obj2, (Scope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable resumable, Object obj) {
        // The scope argument is not kept; only the engine, the state and the continuation carry
        // over.
        return new ApplyFlashCoroutine(this.$engine, this.$settingsState, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Helpers.checkResult(obj);
        int i = HomeComposablesKt.NONE_INDEX;
        // The mode is read when the body runs, not when the block is built, so it reflects the
        // settings at that moment.
        FlashMode flashMode = ((CameraSettings) this.$settingsState.getValue()).flash;
        CameraEngine cameraEngine = this.$engine;
        cameraEngine.backgroundHandler.post(new TaskRunnable(2, cameraEngine, flashMode));
        return Unit.INSTANCE;
    }
}
