// Stand-in (stubs/): Play services Identity AuthorizationResult under the name h2.a_2 (j = the consent PendingIntent).
package h2;

import android.app.PendingIntent;

import com.google.android.gms.auth.api.identity.AuthorizationResult;

import java.util.List;

public class a_2 extends AuthorizationResult {
    public final PendingIntent j;

    public a_2(String accessToken, List<String> grantedScopes, PendingIntent pendingIntent) {
        super(accessToken, grantedScopes, pendingIntent);
        this.j = pendingIntent;
    }
}
