/*
 * Runs one settings or account action, picked by actionId, when a() is called. Most ids pass a
 * differently numbered LambdaDispatcher to the settings update; id 5 signs out, clearing the auth
 * state before its own settings update.
 */
package app.camera.settings;

import app.camera.auth.AuthManager;
import app.camera.engine.CameraEngine;
import app.transform.LambdaDispatcher;

import com.bravatro.cloudcamera.CameraApp;
import kotlin.Unit;

/**
 * One action per actionId. Id 0 returns a new CameraEngine, every other id changes app state and
 * returns Unit.INSTANCE.
 */
public final class SettingsAction implements h3.a_2 {
    public final CameraApp app;
    public final int actionId;

    public SettingsAction(CameraApp app, int actionId) {
        this.actionId = actionId;
        this.app = app;
    }

    @Override
    public final Object a() {
        int action = this.actionId;
        final CameraApp app = this.app;
        switch (action) {
            case 0: {
                // A new engine is built on every call; nothing here keeps or reuses it.
                return new CameraEngine(app);
            }
            case 1:
                // Ids 1 to 4 differ only in the LambdaDispatcher number handed to update.
                app.getSettings()
                        .update(new LambdaDispatcher(10));
                break;
            case 2:
                app.getSettings()
                        .update(new LambdaDispatcher(9));
                break;
            case 3:
                app.getSettings()
                        .update(new LambdaDispatcher(11));
                break;
            case 4:
                app.getSettings()
                        .update(new LambdaDispatcher(8));
                break;
            case 5: {
                // accountId is read before the prefs are cleared. The account is invalidated only
                // when one is known, then the email is reset to null.
                AuthManager auth = app.getAuth();
                String accountId = auth.accountId;
                if (accountId != null) {
                    auth.invalidate(accountId);
                }
                // clear() removes both "account" and "email" from the auth prefs, so later token()
                // calls, which reread "account", return null.
                auth.prefs.edit()
                        .clear()
                        .apply();
                // emailFlow receives null, the counterpart of completeSignIn passing it the new
                // email; signedIn is built from this flow.
                auth.emailFlow.j(null);
                app.getSettings()
                        .update(new LambdaDispatcher(15));
                break;
            }
            case 6:
                app.getSettings()
                        .update(new LambdaDispatcher(14));
                break;
            // Every id above 6, and any negative id, lands here.
            default:
                app.getSettings()
                        .update(new LambdaDispatcher(17));
                break;
        }
        return Unit.INSTANCE;
    }
}
