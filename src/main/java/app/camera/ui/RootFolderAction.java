/*
 * a() runs two steps in a fixed order: a settings update through a LambdaDispatcher of kind 16,
 * then the onDone callback. The picker therefore closes only after the new target has been handed
 * to the settings.
 */
package app.camera.ui;

import app.transform.LambdaDispatcher;

import com.bravatro.cloudcamera.CameraApp;
import kotlin.Unit;

/**
 * A Function0 over the app and a callback, chosen by kind: 15 makes the Drive root folder the
 * upload target (no sub-folder; LambdaDispatcher kind 16 keeps the root id) and then runs the
 * callback, which closes the folder picker.
 */
public final class RootFolderAction implements h3.a_2 {
    public final int kind;
    public final CameraApp app;
    public final kotlin.jvm.functions.Function0 onDone;

    public RootFolderAction(int kind, CameraApp app, kotlin.jvm.functions.Function0 onDone) {
        this.kind = kind;
        this.app = app;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        // Kind 15 is the only case; any other kind throws rather than doing nothing.
        if (kind != 15) {
            throw new IllegalStateException("kind " + kind);
        }
        app.getSettings().update((kotlin.jvm.functions.Function1) new LambdaDispatcher(16));
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
