/*
 * Lets a plain thread run a callback with an argument. run accepts only kind 1 and hands both
 * values to a new TaskRunnable of kind 1.
 */
package tasks;

import app.camera.TaskRunnable;

/**
 * A Runnable for a plain thread, chosen by kind: 1 (callback, auth) fetches the Drive token off the
 * main thread and hands it to the callback; the work is TaskRunnable kind 1.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object argument;

    public BackgroundTask(int kind, kotlin.jvm.functions.Function1 callback, Object argument) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Any other kind fails at once with an IllegalStateException that names it, for example
        // "kind 2".
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        // A new TaskRunnable is built on every call, so nothing from one run is kept for the next.
        new TaskRunnable(1, (h3.c_2) callback::invoke, argument).run();
    }
}
