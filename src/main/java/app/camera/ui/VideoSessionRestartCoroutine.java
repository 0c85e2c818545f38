/*
 * A two-argument suspend block that, when launched, asks the engine for a focus task of kind 1 and
 * then completes. invoke first calls create to get a copy bound to the given continuation, then
 * runs invokeSuspend on that copy. The focus work itself happens later, on whatever thread the
 * engine's backgroundHandler runs.
 */
package app.camera.ui;

import concurrency.Scope;
import coroutines.Resumable;
import app.camera.engine.CameraEngine;
import app.camera.engine.FocusTask;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendBlock;
import kotlin.Unit;
import lang.Helpers;

/**
 * Each run posts a focus task of kind 1 to the engine's background handler. It holds only the
 * engine and never suspends.
 */
public final class VideoSessionRestartCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final CameraEngine $engine;

    public VideoSessionRestartCoroutine(CameraEngine cameraEngine, Resumable resumable) {
        // Arity 2 matches Function2, whose arguments are the scope and the continuation.
        super(2, resumable);
        this.$engine = cameraEngine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoSessionRestartCoroutine) create((Resumable) obj2, (Scope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable resumable, Object obj) {
        // The scope argument is not kept; every copy shares the same engine.
        return new VideoSessionRestartCoroutine(this.$engine, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Helpers.checkResult(obj);
        CameraEngine cameraEngine = this.$engine;
        cameraEngine.backgroundHandler.post(new FocusTask(cameraEngine, 1));
        return Unit.INSTANCE;
    }
}
