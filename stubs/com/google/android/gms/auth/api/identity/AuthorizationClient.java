// Stand-in (stubs/): Play services Identity AuthorizationClient, answered by the sign-in stand-in (signinstub.SignInService).
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

import signinstub.SignInService;

/**
 * The request's account (else the device's account) gets a token, except on its first request,
 * which is answered with a consent PendingIntent (an Activity intent with action
 * SignInService.CONSENT_ACTION and the account in "authAccount").
 */
public class AuthorizationClient {
    private final Context context;

    public AuthorizationClient(Context context) {
        this.context = context;
    }

    /**
     * Returns a task that is already complete, whereas Play services completes it later, off the
     * calling thread.
     */
    public C2.l_2<AuthorizationResult> authorize(AuthorizationRequest request) {
        Account account = request.getAccount();
        String name = account != null ? account.name : SignInService.deviceAccount();
        if (name == null || name.isEmpty()) {
            return Tasks.forException(new IllegalStateException("No Google account on this device"));
        }
        List<String> scopes = new ArrayList<>();
        for (Scope scope : request.getRequestedScopes()) {
            scopes.add(scope.getScopeUri());
        }
        if (!SignInService.consentOrAsk(name)) {
            Intent consent = new Intent(SignInService.CONSENT_ACTION)
                    .setPackage(context.getPackageName())
                    .putExtra(SignInService.EXTRA_ACCOUNT, name);
            PendingIntent intent = PendingIntent.getActivity(context, 0, consent, PendingIntent.FLAG_IMMUTABLE);
            return Tasks.forResult(new h2.a_2(null, new ArrayList<>(), intent));
        }
        return Tasks.forResult(new h2.a_2(SignInService.issueToken(name), scopes, null));
    }

    /** authorize under the name c, as the callers call it. */
    public C2.l_2 c(AuthorizationRequest request) {
        return authorize(request);
    }
}
