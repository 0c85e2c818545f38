/*
 * Coroutine body that renames the app's root Drive folder to name and then stores name in the
 * settings through a TextUpdater(0, name). f builds a new instance through m, bound to the given
 * continuation and scope, and runs p on it at once. Each call therefore runs independently of the
 * object it was invoked on.
 */
package app.camera.ui;

import com.bravatro.cloudcamera.CameraApp;
import kotlin.Unit;

public final class RenameFileJob extends a3.i_2 implements h3.e_2 {
    public Object scope;
    public final CameraApp app;
    public final String name;

    public RenameFileJob(CameraApp cameraApp, String str, Y2.c_2 continuation) {
        super(2, continuation);
        this.app = cameraApp;
        this.name = str;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        t3.s_2 coroutineScope = (t3.s_2) obj;
        RenameFileJob renameFileJob = (RenameFileJob) m((Y2.c_2) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        renameFileJob.p(unit);
        return unit;
    }

    @Override
    public final Y2.c_2 m(Y2.c_2 continuation, Object obj) {
        RenameFileJob renameFileJob = new RenameFileJob(app, name, continuation);
        renameFileJob.scope = obj;
        return renameFileJob;
    }

    @Override
    public final Object p(Object param) {
        t3.s_2 coroutineScope = (t3.s_2) scope;
        U2.a_2.e(param);
        CameraApp app = this.app;
        String str = name;
        try {
            // The settings update follows the rename inside the same try, so it runs only if
            // rename returns without throwing.
            app.getDrive().rename(app.ensureRootFolderId(), str);
            // ensureRootFolderId wrote back Drive's old name before the rename; the new one is kept.
            app.getSettings().update(new TextUpdater(0, str));
        } catch (Throwable th) {
            // Failures are wrapped and dropped; the rename is best effort.
            U2.a_2.b(th);
        }
        return Unit.INSTANCE;
    }
}
