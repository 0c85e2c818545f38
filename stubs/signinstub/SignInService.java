// Stand-in (stubs/): the Google sign-in service behind the Play services auth names: the device's account, consent, access tokens.
package signinstub;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One plain service for the sign-in stand-ins. The device has one Google account (system property
 * "signin.account", else person@example.com). The first authorization request for an account asks
 * for consent; the consent screen counts as accepted once it has been shown, so the next request
 * gets a token. A token is TOKEN_PREFIX + base64url(account) + "." + serial: the Drive stand-in
 * accepts exactly these and reads the account from them.
 */
public final class SignInService {
    public static final String TOKEN_PREFIX = "standin.";
    public static final String CONSENT_ACTION = "signinstub.CONSENT";
    public static final String SIGN_IN_ACTION = "signinstub.SIGN_IN";
    public static final String EXTRA_ACCOUNT = "authAccount";

    private static final Set<String> consented = new HashSet<>();
    private static final AtomicLong serial = new AtomicLong();
    /** False makes every request answer with a token at once, without the consent step. */
    public static volatile boolean askConsent = true;

    private SignInService() {
    }

    public static String deviceAccount() {
        return System.getProperty("signin.account", "person@example.com");
    }

    /** True when the account has already consented; else records consent and returns false. */
    public static synchronized boolean consentOrAsk(String account) {
        if (!askConsent || consented.contains(account)) {
            return true;
        }
        consented.add(account);
        return false;
    }

    public static String issueToken(String account) {
        String encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(account.getBytes(StandardCharsets.UTF_8));
        return TOKEN_PREFIX + encoded + "." + serial.incrementAndGet();
    }

    /** The account a token was issued for, or null for a token this service did not issue. */
    public static String accountOfToken(String token) {
        if (token == null || !token.startsWith(TOKEN_PREFIX)) {
            return null;
        }
        String rest = token.substring(TOKEN_PREFIX.length());
        int dot = rest.lastIndexOf('.');
        if (dot <= 0) {
            return null;
        }
        try {
            Long.parseLong(rest.substring(dot + 1));
            String account = new String(Base64.getUrlDecoder().decode(rest.substring(0, dot)), StandardCharsets.UTF_8);
            return account.isEmpty() ? null : account;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
