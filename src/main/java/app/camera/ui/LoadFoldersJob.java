/*
 * Coroutine body that lists the folders under the app's root Drive folder, passes that list with a
 * SortComparator(3) through V2.m_2.l0, and publishes the outcome. On success the list goes to
 * foldersState. If anything in that chain throws, a formatted access_folders_error message goes to
 * errorState instead. f never runs on the receiving instance: it builds a copy through m bound to
 * the given continuation and scope, then runs p on that copy immediately.
 */
package app.camera.ui;

import com.bravatro.cloudcamera.CameraApp;
import com.bravatro.cloudcamera.R;

import app.sort.SortComparator;

import java.util.List;
import kotlin.Unit;

public final class LoadFoldersJob extends a3.i_2 implements h3.e_2 {
    public Object scope;
    public final CameraApp app;
    public final P.e0_2 foldersState;
    public final P.e0_2 errorState;

    public LoadFoldersJob(CameraApp cameraApp, P.e0_2 mutableState, P.e0_2 mutableState2, Y2.c_2 continuation) {
        super(2, continuation);
        this.app = cameraApp;
        this.foldersState = mutableState;
        this.errorState = mutableState2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        t3.s_2 coroutineScope = (t3.s_2) obj;
        // Because a fresh job is built for each call, one LoadFoldersJob can be started more than
        // once without sharing the scope field between runs.
        LoadFoldersJob loadFoldersJob = (LoadFoldersJob) m((Y2.c_2) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        loadFoldersJob.p(unit);
        return unit;
    }

    @Override
    public final Y2.c_2 m(Y2.c_2 continuation, Object obj) {
        P.e0_2 foldersValue = foldersState;
        P.e0_2 errorValue = errorState;
        LoadFoldersJob loadFoldersJob = new LoadFoldersJob(app, foldersValue, errorValue, continuation);
        loadFoldersJob.scope = obj;
        return loadFoldersJob;
    }

    @Override
    public final Object p(Object obj) {
        t3.s_2 coroutineScope = (t3.s_2) scope;
        U2.a_2.e(obj);
        CameraApp app = this.app;
        Object result;
        try {
            // ensureRootFolderId runs first, so a failure to resolve the root folder is caught
            // here just like a listing failure.
            result = V2.m_2.l0(app.getDrive().listFolders(app.ensureRootFolderId()), new SortComparator(3));
        } catch (Throwable e) {
            result = U2.a_2.b(e);
        }
        // Only one of the two states is written in a run. After a failure foldersState keeps its
        // previous value, which is still null if nothing was loaded, while errorState receives the
        // message.
        if (!(result instanceof kotlin.Result.Failure)) {
            List list = (List) result;
            foldersState.setValue(list);
        }
        Throwable error = U2.m_2.a(result);
        if (error != null) {
            String message = error.getMessage();
            // A throwable with no message is formatted with an empty string, so the error text is
            // still produced.
            String text = r0.d_2.Z(R.string.access_folders_error, message == null ? "" : message);
            errorState.setValue(text);
        }
        return Unit.INSTANCE;
    }
}
