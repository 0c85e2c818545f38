/*
 * Resolves an authorization token for the activity's AuthManager and acts on the result, as a
 * coroutine body. f builds a new instance through m and runs p with the unit value. p reuses a
 * cached token while it is fresh; otherwise it sends the request from buildRequest through
 * authorizationClient and turns the response into one of three outcomes. AuthSuccess launches
 * SignInSyncCoroutine, while NeedsResolution and AuthError go to runnables posted on the
 * activity's UI thread. The only shared state is the AuthManager's cachedToken and cachedAt, which
 * are read, and consentRequest.intentFlow, which receives pending intents.
 */
package app.camera.ui;

import android.app.PendingIntent;

import app.camera.TaskRunnable;
import app.camera.auth.AuthError;
import app.camera.auth.AuthManager;
import app.camera.auth.AuthSuccess;

import auth.NeedsResolution;

import com.bravatro.cloudcamera.ui.MainActivity;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;

/**
 * Coroutine body that gets an auth token, then either starts SignInSyncCoroutine, shows a resolution
 * prompt or reports an error. It always finishes with the unit value.
 */
public final class DriveAuthorizationCoroutine extends a3.i_2 implements h3.e_2 {
    /**
     * Set once in the constructor and passed to every copy m builds; it supplies the AuthManager
     * and receives whichever outcome p reaches.
     */
    public final MainActivity activity;

    public DriveAuthorizationCoroutine(MainActivity activity, Y2.c_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        t3.s_2 scope = (t3.s_2) p1;
        // A fresh instance is built for each call through m, so the activity field is the only
        // state carried over.
        DriveAuthorizationCoroutine coroutine = (DriveAuthorizationCoroutine) m((Y2.c_2) p2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Y2.c_2 m(Y2.c_2 completion, Object value) {
        return new DriveAuthorizationCoroutine(activity, completion);
    }

    @Override
    public final Object p(Object result) {
        U2.a_2.e(result);
        AuthManager authManager = activity.getAuthManager();
        Object outcome;
        // The field is read once into a local, so the freshness check and the AuthSuccess below
        // use the same token.
        String cachedToken = authManager.cachedToken;
        // Every path through this labelled block assigns outcome exactly once, including the catch
        // that leaves early, which Java requires before the dispatch below reads it.
        resolve: {
            // A cached token is reused for up to 50 minutes.
            if (cachedToken != null && System.currentTimeMillis() - authManager.cachedAt < 3000000L) {
                // Example: a token cached 2,940,000 ms ago is reused, but at exactly 3,000,000 ms
                // the strict comparison fails and a new request is sent.
                outcome = new AuthSuccess(cachedToken);
            } else {
                h2.a_2 response;
                try {
                    // buildRequest is called only on a cache miss, and anything it throws lands in
                    // the same catch.
                    C2.l_2 responseTask = authManager.authorizationClient.c(authManager.buildRequest());
                    TimeUnit u = TimeUnit.SECONDS;
                    // Any exception from sending or waiting for the request becomes an AuthError
                    // with its message. The break then skips all response handling.
                    response = (h2.a_2) b2.f_2.k(responseTask);
                } catch (Exception e) {
                    outcome = new AuthError(e.getMessage());
                    break resolve;
                }
                PendingIntent intent = response.j;
                // A pending intent means the user must act. It is published to intentFlow
                // first, and the field is read again afterwards, so a null there yields AuthError.
                if (intent != null) {
                    authManager.consentRequest.intentFlow.j(intent);
                    PendingIntent resolution = response.j;
                    if (resolution != null) {
                        outcome = new NeedsResolution(resolution);
                    } else {
                        outcome = new AuthError(null);
                    }
                } else {
                    // Without a resolution, the response must contain a token; a null token is
                    // reported as an error.
                    String token = authManager.extractToken(response);
                    if (token != null) {
                        outcome = new AuthSuccess(token);
                    } else {
                        outcome = new AuthError(null);
                    }
                }
            }
        }
        // Resolution and error handling go through runOnUiThread so they touch the activity on the
        // main thread.
        if (outcome instanceof AuthSuccess) {
            androidx.lifecycle.q_2 lifecycleScope = androidx.lifecycle.U_2.g(activity);
            A3.e_2 io = t3.D_2.a;
            // The token is not passed on: SignInSyncCoroutine gets only the activity and false,
            // and it is launched rather than posted through runOnUiThread like the other two
            // outcomes.
            t3.u_2.u(lifecycleScope, A3.d_2.g, null, new SignInSyncCoroutine(activity, false, null), 2);
        } else if (outcome instanceof NeedsResolution) {
            // The whole NeedsResolution outcome, with its PendingIntent, is handed to TaskRunnable
            // together with the activity.
            activity.runOnUiThread(new TaskRunnable(9, activity, outcome));
        } else if (outcome instanceof AuthError) {
            // The AuthError's message is not forwarded; the runnable receives only the activity
            // and 1.
            activity.runOnUiThread(new MainActivityRunnable(activity, 1));
        } else {
            // outcome is always one of the three types above, so this branch is never reached.
            throw new C2.c_2();
        }
        return Unit.INSTANCE;
    }
}
