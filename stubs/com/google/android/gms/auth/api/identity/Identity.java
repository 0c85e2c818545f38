// Stand-in (stubs/): Play services Identity (getAuthorizationClient), answered by the sign-in stand-in.
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class Identity {
    private Identity() {
    }

    public static AuthorizationClient getAuthorizationClient(Context context) {
        return new AuthorizationClient(context);
    }
}
