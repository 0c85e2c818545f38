/*
 * Runs the follow-up work after a sign-in as a suspend block with no suspension points. It fetches
 * a token, refreshes the stored email from the drive client, ensures the root folder id and then
 * starts recovery of orphaned uploads. invoke builds a fresh copy through create, storing the
 * scope argument, and runs invokeSuspend at once. showToast only decides whether a missing token
 * posts the activity's consent runnable.
 */
package app.camera.ui;

import app.upload.OrphanedUploadRecovery;
import app.upload.UploadRepository;
import async.CoroutineBuilders;
import async.DispatcherPool;
import async.Navigator;
import app.camera.auth.AuthManager;
import base.ErrorLogger;
import kotlin.Result.Failure;
import kotlin.Unit;
import com.bravatro.cloudcamera.CameraApp;
import com.bravatro.cloudcamera.ui.MainActivity;
import continuations.SuspendBlock;
import kotlin.coroutines.Continuation;
import flows.StateFlow;
import kotlin.jvm.functions.Function2;
import scheduling.DefaultDispatcher;
import scheduling.IoDispatcher;
import scopes.ScopeImpl;
import services.AppServices;

public final class SignInSyncCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Set by create from the scope argument given to invoke.
     */
    public Object scope;
    public final MainActivity activity;
    public final boolean showToast;

    public SignInSyncCoroutine(MainActivity activity, boolean showToast, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.showToast = showToast;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Navigator p0 = (Navigator) p1;
        // create copies activity and showToast into a new instance bound to the given
        // continuation, so each call runs on its own instance.
        SignInSyncCoroutine coroutine = (SignInSyncCoroutine) create((Continuation) p2, (Object) p0);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        SignInSyncCoroutine coroutine = new SignInSyncCoroutine(activity, showToast, completion);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Navigator navigator = (Navigator) scope;
        // The resume value is passed to ErrorLogger.throwOnFailure before any work starts.
        ErrorLogger.throwOnFailure(obj);
        int constant = MainActivity.zeroConstant;
        CameraApp companion = CameraApp.instance;
        String token = AppServices.current().getAuth().token();
        // Without a token the work stops here. With showToast set, MainActivityRunnable kind 0 is
        // posted to the UI thread, and it launches any pending consent request.
        if (token == null) {
            if (showToast) {
                MainActivity $this$runOnUiThread = activity;
                $this$runOnUiThread.runOnUiThread(new MainActivityRunnable($this$runOnUiThread, 0));
            }
            return Unit.INSTANCE;
        }
        Object result;
        try {
            // A failed lookup becomes a Failure and then null, so the stored email is left
            // unchanged.
            result = AppServices.current().getDrive().aboutEmail();
        } catch (Throwable error) {
            result = ErrorLogger.createFailure(error);
        }
        String email = (String) (result instanceof Failure ? null : result);
        if (email != null) {
            CameraApp companion2 = CameraApp.instance;
            AuthManager auth = AppServices.current().getAuth();
            StateFlow emailFlow = auth.emailFlow;
            emailFlow.updateState(null, email);
            auth.prefs.edit().putString("email", email).apply();
        }
        try {
            CameraApp companion3 = CameraApp.instance;
            // A throwable here is caught and dropped, so the upload recovery below still runs.
            AppServices.current().ensureRootFolderId();
        } catch (Throwable error2) {
            ErrorLogger.createFailure(error2);
        }
        // An empty token skips recovery. Otherwise recovery is launched on the upload repository's
        // own scope rather than the caller's.
        if (token.length() > 0) {
            CameraApp companion4 = CameraApp.instance;
            UploadRepository uploads = AppServices.current().getUploads();
            ScopeImpl uploadScope = uploads.scope;
            DefaultDispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
            CoroutineBuilders.launch(uploadScope, IoDispatcher.INSTANCE, null, new OrphanedUploadRecovery(uploads, null), 2);
        }
        return Unit.INSTANCE;
    }
}
