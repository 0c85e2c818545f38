/*
 * Hosts the camera screen and ties the camera, permissions and Google sign-in to the activity
 * lifecycle. onCreate registers every result launcher, seeds the permission state and gives the
 * composable its callbacks as function objects. The camera is opened on the engine's background
 * handler in onStart and released in onStop, unless a recording still holds it. The orientation
 * listener runs only between onResume and onPause.
 */
package com.bravatro.cloudcamera.ui;

import android.accounts.AccountManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import activityresult.ActivityResultData;
import activityresult.ResultContracts;
import app.camera.auth.AuthManager;
import app.camera.engine.CameraEngine;
import app.camera.engine.StateTask;
import app.camera.ui.CameraScreenLambda;
import app.camera.ui.DeviceOrientationListener;
import app.camera.ui.MainActivityRunnable;
import app.camera.ui.PermissionAndSignInCallback;
import app.camera.ui.DriveAuthorizationCoroutine;
import app.upload.LastCapture;
import com.bravatro.cloudcamera.CameraApp;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The camera screen's activity. It registers the permission, account-picker and sign-in result
 * callbacks and the consent launcher, holds the camera-permission state, the device rotation and the
 * volume-key shutter events, sets the home screen as content, and opens the camera while started.
 */
public final class MainActivity extends b.l_2 {
    public static final int zeroConstant = 0;

    /** Camera permission granted. */
    public final androidx.compose.runtime.MutableState cameraPermissionState = P.y_2.r(Boolean.FALSE);
    /** The device rotation in degrees (0, 90, 180, 270), written by the orientation listener. */
    public final androidx.compose.runtime.MutableIntState deviceRotation = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    /** One event per volume-key press: the shutter. */
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public e.g_2 permissionLauncher;
    public e.g_2 accountLauncher;
    public e.g_2 signInLauncher;
    public e.g_2 consentLauncher;
    private DeviceOrientationListener orientationListener;

    public final AuthManager getAuthManager() {
        return ((CameraApp) getApplication()).getAuth();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launchers are registered here because registerForActivityResult must run before the
        // activity is started; the UI callbacks use them later.
        permissionLauncher = registerForActivityResult(new ResultContracts.RequestMultiplePermissions(), new PermissionAndSignInCallback(this, 0));
        accountLauncher = registerForActivityResult(new ResultContracts.StartActivityForResult(), new PermissionAndSignInCallback(this, 1));
        signInLauncher = registerForActivityResult(new ResultContracts.StartActivityForResult(), new PermissionAndSignInCallback(this, 2));
        // A granted consent gives the Drive token on the next authorization.
        consentLauncher = registerForActivityResult(new ResultContracts.StartIntentSenderForResult(), result -> {
            // -1 is Activity.RESULT_OK; a cancelled or refused consent leaves things as they were.
            if (((ActivityResultData) result).resultCode == -1) {
                startShareLink();
            }
        });
        // 0 is PERMISSION_GRANTED. The value is set before setContent so the first composition
        // reads the real permission.
        cameraPermissionState.setValue(checkSelfPermission("android.permission.CAMERA") == 0);
        orientationListener = new DeviceOrientationListener(this);
        // The method references are passed as function objects, which is why askPermissions,
        // signIn, launchConsent and openCapture return Unit.INSTANCE.
        setContent(new CameraScreenLambda(this, (h3.a_2) this::askPermissions, (h3.a_2) this::signIn, (h3.c_2) this::openCapture, (h3.a_2) this::launchConsent, 0));
        // Asks for camera and microphone on every create; the answer arrives in the callback
        // registered with permissionLauncher.
        askPermissions();
        // The Drive authorization starts at launch only when an account is already stored.
        if (getAuthManager().prefs.getString("account", null) != null) {
            startShareLink();
        }
    }

    private void startShareLink() {
        t3.u_2.u(androidx.lifecycle.U_2.g(this), A3.d_2.g, null, new DriveAuthorizationCoroutine(this, null), 2);
    }

    private Object askPermissions() {
        permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
        return kotlin.Unit.INSTANCE;
    }

    /** Google sign-in; when an account is already stored, the account picker switches it. */
    private Object signIn() {
        AuthManager auth = getAuthManager();
        if (auth.prefs.getString("account", null) != null) {
            // The account type list of com.google makes the picker offer only Google accounts.
            accountLauncher.launch(AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, null, null, null, null));
        } else {
            signInLauncher.launch(auth.signInHelper.signInIntent());
        }
        return kotlin.Unit.INSTANCE;
    }

    private Object launchConsent() {
        new MainActivityRunnable(this, 0).run();
        return kotlin.Unit.INSTANCE;
    }

    /** Opens the last capture in Drive once it is uploaded. */
    private Object openCapture(Object capture) {
        // Anything that is not a LastCapture, or a capture still without a Drive fileId, does
        // nothing.
        String fileId = capture instanceof LastCapture ? ((LastCapture) capture).fileId : null;
        if (fileId != null) {
            try {
                // If no app can view the link, the exception is swallowed and the tap does
                // nothing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://drive.google.com/file/d/" + fileId + "/view")));
            } catch (ActivityNotFoundException ignored) {
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Without camera permission the camera stays closed. Otherwise StateTask runs on the
        // engine thread with the current front/back choice.
        if ((Boolean) cameraPermissionState.getValue()) {
            CameraEngine engine = ((CameraApp) getApplication()).getCameraEngine();
            engine.backgroundHandler.post(new StateTask(engine, engine.useFront, 0));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enabled only while resumed, so rotation is tracked just while the screen is in front. On
        // a device that cannot detect orientation, deviceRotation is never written here.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    @Override
    protected void onPause() {
        orientationListener.disable();
        super.onPause();
    }

    @Override
    protected void onStop() {
        CameraEngine engine = ((CameraApp) getApplication()).getCameraEngine();
        // A recording keeps the camera; the recording service releases it when it stops.
        if (engine.videoRecorder == null) {
            // Posted to the background handler, so releaseAll runs after any camera task queued
            // earlier, such as the open from onStart.
            engine.backgroundHandler.post(engine::releaseAll);
        }
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Only the first event of a held key fires the shutter; auto-repeats are ignored but
            // still consumed.
            if (event.getRepeatCount() == 0) {
                events.tryEmit(kotlin.Unit.INSTANCE);
            }
            // Returning true consumes the volume keys, so they never change the volume while this
            // screen has focus.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
