// Stand-in (stubs/): Play services GoogleSignInClient: its sign-in Intent is the sign-in stand-in's screen.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import signinstub.SignInService;

public final class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    /** An Intent with action SignInService.SIGN_IN_ACTION; its result carries the account in "authAccount". */
    public Intent getSignInIntent() {
        return new Intent(SignInService.SIGN_IN_ACTION).setPackage(context.getPackageName());
    }
}
