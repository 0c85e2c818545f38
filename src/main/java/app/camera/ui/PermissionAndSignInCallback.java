/*
 * Handles three activity results for the main activity, chosen by kind. Kind 0 takes the
 * permission-request map, re-reads the camera permission into state and restarts the camera once
 * it is granted. Kind 1 takes an account-picker result and stores the chosen account. Any other
 * kind completes sign-in from the returned intent. Both sign-in paths end by launching
 * SignInSyncCoroutine on the IO dispatcher in the activity's lifecycle scope. showToast is true
 * for kind 1 and false otherwise.
 */
package app.camera.ui;

import android.content.Intent;

import activityresult.ActivityResultData;
import activityresult.ResultCallback;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import app.camera.engine.CameraEngine;
import app.camera.engine.StateTask;
import app.transform.LambdaDispatcher;
import async.CoroutineBuilders;
import async.DispatcherPool;
import app.camera.auth.AuthManager;
import base.ErrorLogger;
import kotlin.Result.Failure;
import com.bravatro.cloudcamera.CameraApp;
import com.bravatro.cloudcamera.ui.MainActivity;
import flows.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState2;
import scheduling.DefaultDispatcher;
import scheduling.IoDispatcher;
import services.AppServices;
import tasks.BackgroundTask;

import java.util.Map;

public final class PermissionAndSignInCallback implements ResultCallback {
    public final int kind;
    public final MainActivity activity;

    public PermissionAndSignInCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0: {
                Map map = (Map) result;
                int constant = MainActivity.zeroConstant;

                Intrinsics.checkNotNullParameter(map, "res");
                MainActivity mainActivity = activity;
                MutableState2 permissionState = mainActivity.cameraPermissionState;
                // The state is set from the system's permission check rather than from the map. 0
                // is PackageManager.PERMISSION_GRANTED.
                permissionState.setValue(AppServices.checkPermission(mainActivity, "android.permission.CAMERA") == 0);
                if ((Boolean) permissionState.getValue()) {
                    CameraApp companion = CameraApp.instance;
                    CameraEngine engine = AppServices.current().getCameraEngine();
                    boolean flag = engine.useFront;
                    // The StateTask is posted to the engine's background handler with the engine's
                    // current useFront value, so it does not run on the callback thread.
                    engine.backgroundHandler.post(new StateTask(engine, flag, 0));
                }
                // Only an explicit false changes the settings. A missing audio entry gives null
                // and leaves them as they are.
                if (Intrinsics.areEqual(map.get("android.permission.RECORD_AUDIO"), Boolean.FALSE)) {
                    CameraApp companion2 = CameraApp.instance;
                    AppServices.current().getSettings().update(new LambdaDispatcher(13));
                }
                break;
            }
            case 1: {
                MainActivity mainActivity = activity;
                ActivityResultData r = (ActivityResultData) result;
                int constant = MainActivity.zeroConstant;

                Intrinsics.checkNotNullParameter(r, "r");
                // -1 is Activity.RESULT_OK, so any other result code does nothing at all.
                if (r.resultCode == -1) {
                    CameraApp companion = CameraApp.instance;
                    AuthManager auth = AppServices.current().getAuth();
                    Intent intent = r.data;
                    if (intent != null) {
                        // A result with no intent or no account extra skips storing, but the sync
                        // below is still launched.
                        String account = intent.getStringExtra("authAccount");
                        if (account != null) {
                            // Any cached token is invalidated before the new account is written to
                            // prefs.
                            String previousToken = auth.cachedToken;
                            if (previousToken != null) {
                                auth.invalidate(previousToken);
                            }
                            auth.prefs.edit().putString("account", account).apply();
                            StateFlow emailFlow = auth.emailFlow;
                            // The account string is published as the email in both emailFlow and
                            // prefs. SignInSyncCoroutine later overwrites both if its drive lookup
                            // returns an email.
                            emailFlow.updateState(null, account);
                            auth.prefs.edit().putString("email", account).apply();
                            LambdaDispatcher refreshTask = new LambdaDispatcher(3);
                            // The refresh runs on a new plain thread, separate from the coroutine
                            // launched below, so the two can run in either order.
                            new Thread(new BackgroundTask(1, refreshTask, auth)).start();
                        }
                    }

                    LifecycleCoroutineScope qVar = LifecycleOwnerKt.getLifecycleScope(mainActivity);
                    DefaultDispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
                    CoroutineBuilders.launch(qVar, IoDispatcher.INSTANCE, null, new SignInSyncCoroutine(mainActivity, true, null), 2);
                }
                break;
            }
            default: {
                MainActivity mainActivity = activity;
                ActivityResultData r = (ActivityResultData) result;
                int constant = MainActivity.zeroConstant;

                Intrinsics.checkNotNullParameter(r, "r");
                // This path does not check resultCode. It launches the sync only when
                // completeSignIn returns non-null.
                CameraApp companion = CameraApp.instance;
                AuthManager auth = AppServices.current().getAuth();
                Intent data = r.data;
                Object obj;
                try {
                    // Any throwable from reading the account or completing sign-in becomes a
                    // Failure. The next line counts that as false, so no sync is launched.
                    obj = auth.completeSignIn(auth.signInHelper.accountFromIntent(data)) != null;
                } catch (Throwable error) {
                    obj = ErrorLogger.createFailure(error);
                }
                if ((Boolean) (obj instanceof Failure ? Boolean.FALSE : obj)) {
                    LifecycleCoroutineScope qVar = LifecycleOwnerKt.getLifecycleScope(mainActivity);
                    DefaultDispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
                    CoroutineBuilders.launch(qVar, IoDispatcher.INSTANCE, null, new SignInSyncCoroutine(mainActivity, false, null), 2);
                }
                break;
            }
        }
    }
}
