/*
 * Keeps the signed-in Google account and hands out Drive access tokens for it. completeSignIn
 * stores a finished sign-in in the prefs and in emailFlow. token() then asks the authorization
 * client for the drive.file scope and caches the token, or publishes a consent PendingIntent
 * instead of returning one. invalidate drops the cache; sign-out, in SettingsAction, also clears
 * the prefs.
 */
package app.camera.auth;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.identity.AuthorizationClient;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.concurrent.ExecutionException;

/**
 * The Google account and its Drive token. The account ("account") and its email ("email") live in
 * the prefs "auth". A token comes from the Identity authorization client and is kept for 50
 * minutes; when the account has not yet granted Drive access the answer is a consent PendingIntent,
 * published on consentRequest.intentFlow, and no token is given.
 */
public class AuthManager {
    public static final String DRIVE_SCOPE = "https://www.googleapis.com/auth/drive.file";
    /**
     * 3,000,000 ms = 50 × 60 × 1000.
     */
    private static final long TOKEN_LIFETIME_MS = 3000000L;

    /** The process's one AuthManager, set once by CameraApp.onCreate under the class's lock. */
    public static volatile AuthManager instance;

    public final SharedPreferences prefs;
    /** The signed-in account name, null when signed out. */
    public volatile String accountId;
    public volatile String cachedToken;
    public volatile long cachedAt;
    /**
     * The signed-in account's email, null when signed out (sign-out writes null to
     * it); signedIn is its read-only view for the UI.
     */
    public final w3.S_2 emailFlow;
    public final w3.A_2 signedIn;
    public final AuthManager.ConsentRequest consentRequest;
    public final AuthorizationClient authorizationClient;
    public final AuthManager.SignInHelper signInHelper;

    public AuthManager(Context context) {
        this.prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE);
        // Both values are loaded once here; token() later rereads "account" on every call and
        // overwrites accountId.
        this.accountId = prefs.getString("account", null);
        this.emailFlow = w3.E_2.b(prefs.getString("email", null));
        this.signedIn = new w3.A_2(emailFlow);
        this.consentRequest = new AuthManager.ConsentRequest();
        this.authorizationClient = Identity.getAuthorizationClient(context);
        this.signInHelper = new AuthManager.SignInHelper(GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN));
    }

    /** The Drive authorization request, for the signed-in account when there is one. */
    public final AuthorizationRequest buildRequest() {
        String account = accountId;
        return AuthorizationRequest.builder()
                .setRequestedScopes(Collections.singletonList(new Scope(DRIVE_SCOPE)))
                .setAccount(account != null ? new Account(account, "com.google") : null)
                .build();
    }

    /** The access token of a granted result, kept as the cached token; null without one. */
    public final String extractToken(AuthorizationResult result) {
        // Only a non-null token updates the cache and its time; a result without a token leaves
        // any earlier cached token in place.
        String token = result.getAccessToken();
        if (token != null) {
            cachedToken = token;
            cachedAt = System.currentTimeMillis();
            consentRequest.intentFlow.j(null);
        }
        return token;
    }

    /**
     * Blocking: the Drive token of the signed-in account, or null when no account is signed in,
     * the request failed, or consent is pending (its PendingIntent is then on intentFlow).
     */
    public final synchronized String token() {
        // invalidate(accountId) only nulls the field. Because this line reloads it from the prefs,
        // a signed-out state also needs the "account" key gone, as the clear in SettingsAction
        // does.
        String account = prefs.getString("account", null);
        accountId = account;
        if (account == null) {
            return null;
        }
        String token = cachedToken;
        // Example: a token cached 49 minutes ago (2,940,000 ms) is returned. At 50 minutes or
        // more, or with cachedAt reset to 0 by invalidate, a new authorization runs.
        if (token != null && System.currentTimeMillis() - cachedAt < TOKEN_LIFETIME_MS) {
            return token;
        }
        AuthorizationResult result;
        try {
            // Tasks.await blocks the calling thread until authorize finishes. The method's lock is
            // held the whole time, so other calls of token(), invalidate and the locked block of
            // completeSignIn wait.
            result = Tasks.await(authorizationClient.authorize(buildRequest()));
        } catch (ExecutionException e) {
            return null;
        } catch (InterruptedException e) {
            // The interrupt flag is set again so code above this call still sees the interruption.
            Thread.currentThread().interrupt();
            return null;
        }
        // A result that needs user consent carries no token here; its PendingIntent goes to
        // intentFlow and the cache is left as it was.
        if (result.hasResolution()) {
            consentRequest.intentFlow.j(result.getPendingIntent());
            return null;
        }
        return extractToken(result);
    }

    /**
     * Drops the cached token. Called with a token (it was refused or the account changes) or with
     * the account id (sign-out), which also forgets the account.
     */
    public final synchronized void invalidate(String tokenOrAccount) {
        cachedToken = null;
        cachedAt = 0L;
        // Any argument other than the current account name, null included, drops only the cache.
        if (tokenOrAccount != null && tokenOrAccount.equals(accountId)) {
            accountId = null;
        }
    }

    /** Stores the account of a finished sign-in; returns its email, or null when it has none. */
    public final String completeSignIn(GoogleSignInAccount account) {
        String email = account.getEmail();
        if (email == null) {
            return null;
        }
        synchronized (this) {
            // Signing in again with the same account keeps a cached token; a different email drops
            // it so the old account's token is not reused.
            if (!email.equals(accountId)) {
                cachedToken = null;
                cachedAt = 0L;
            }
            accountId = email;
        }
        // The prefs write and the emailFlow update run outside the lock. apply() writes to disk
        // asynchronously, but token() reads the same SharedPreferences object, which returns the
        // new value at once.
        prefs.edit().putString("account", email).putString("email", email).apply();
        emailFlow.j(email);
        return email;
    }

    /** The pending consent request: intentFlow holds its PendingIntent, null when none is pending. */
    public static final class ConsentRequest {
        /**
         * Starts as null: no consent pending.
         */
        public final w3.S_2 intentFlow = w3.E_2.b(null);
    }

    /** Google sign-in: the Intent to launch and the account from its result. */
    public static final class SignInHelper {
        private final GoogleSignInClient client;

        public SignInHelper(GoogleSignInClient client) {
            this.client = client;
        }

        public Intent signInIntent() {
            return client.getSignInIntent();
        }

        /** The signed-in account; throws when the result holds none (cancelled or failed). */
        public GoogleSignInAccount accountFromIntent(Intent data) {
            return GoogleSignIn.getSignedInAccountFromIntent(data).getResult();
        }
    }
}
