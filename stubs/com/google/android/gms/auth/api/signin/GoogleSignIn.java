// Stand-in (stubs/): Play services GoogleSignIn (the client, and the account from a sign-in result Intent).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import signinstub.SignInService;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        // The options are ignored here.
        return new GoogleSignInClient(context);
    }

    /** Fails unless the result Intent names an account in "authAccount". */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String account = data == null ? null : data.getStringExtra(SignInService.EXTRA_ACCOUNT);
        if (account == null || account.isEmpty()) {
            // Fails with IllegalStateException, where Play services fails with an ApiException.
            return Tasks.forException(new IllegalStateException("Sign-in was cancelled"));
        }
        return Tasks.forResult(new GoogleSignInAccount(account));
    }
}
