/*
 * Wraps a platform trust manager and its Android extensions, and turns a peer certificate chain
 * into the chain that the extensions validate for a hostname. Two cleaners are equal exactly when
 * they hold the same trust manager instance, and the hash follows that identity, so the extensions
 * object plays no part in either.
 */
package app.tls;

import android.net.http.X509TrustManagerExtensions;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class AndroidCertificateChainCleaner extends com.google.android.gms.internal.auth.h_2 {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public AndroidCertificateChainCleaner(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.extensions = x509TrustManagerExtensions;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof AndroidCertificateChainCleaner) && ((AndroidCertificateChainCleaner) obj).trustManager == this.trustManager;
    }

    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public final List j(String str, List list) {
        try {
            Intrinsics.checkNotNullParameter(list, "chain");
            Intrinsics.checkNotNullParameter(str, "hostname");
            // The chain is copied into an array because checkServerTrusted takes one, and the list
            // it returns is passed back in place of the input list.
            X509Certificate[] x509CertificateArr = (X509Certificate[]) list.toArray(new X509Certificate[0]);
            try {
                List checkServerTrusted = this.extensions.checkServerTrusted(x509CertificateArr, "RSA", str);
                Intrinsics.checkNotNullExpressionValue(checkServerTrusted, "x509TrustManagerExtensio\u2026ficates, \"RSA\", hostname)");
                return checkServerTrusted;
            } catch (CertificateException e) {
                // A CertificateException is rethrown as SSLPeerUnverifiedException with the
                // original as its cause, and the outer catch then passes it on unchanged even
                // though j declares no checked exceptions.
                SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
                sSLPeerUnverifiedException.initCause(e);
                throw sSLPeerUnverifiedException;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception that the overridden method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
