/*
 * A Runnable for the activity with two jobs chosen by kind. Kind 0 launches the consent request
 * held by the auth manager, if there is one. Any other kind shows a long sign-in failure toast.
 */
package app.camera.ui;

import android.app.PendingIntent;
import android.widget.Toast;

import activityresult.SenderRequest;
import com.bravatro.cloudcamera.CameraApp;
import com.bravatro.cloudcamera.R;
import com.bravatro.cloudcamera.ui.MainActivity;
import app.res.Strings;
import services.AppServices;

public final class MainActivityRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity receiver, int i) {
        this.kind = i;
        this.activity = receiver;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int constant = MainActivity.zeroConstant;
                CameraApp companion = CameraApp.instance;
                PendingIntent pendingIntent = (PendingIntent) AppServices.current().getAuth().consentRequest.intentFlow.getValue();
                // The intent flow may hold no request, and then nothing is launched. Otherwise its
                // IntentSender goes to consentLauncher with a null fill-in intent and zero flags.
                if (pendingIntent != null) {
                    activity.consentLauncher.launch(new SenderRequest(pendingIntent.getIntentSender(), null, 0, 0));
                }
                break;
            }
            default: {
                MainActivity receiver = activity;
                // 1 is Toast.LENGTH_LONG.
                Toast.makeText(receiver, Strings.get(R.string.sign_in_failed), 1).show();
                break;
            }
        }
    }
}
