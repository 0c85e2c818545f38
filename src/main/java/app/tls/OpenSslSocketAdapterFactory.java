/*
 * Builds OpenSSL-style socket adapters for sockets whose class lies in the
 * com.google.android.gms.org.conscrypt. package.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

import kotlin.text.StringsKt;

public final class OpenSslSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final SocketAdapter buildSocketAdapter(SSLSocket sSLSocket) throws NoSuchMethodException {
        Class<?> cls;
        Class<?> cls2 = sSLSocket.getClass();
        Class<?> cls3 = cls2;
        // Walks up from the socket's class to the first class whose simple name is
        // OpenSSLSocketImpl, and fails with AssertionError if the superclass chain ends without
        // one.
        while (true) {
            if (cls3.getSimpleName().equals("OpenSSLSocketImpl")) {
                cls = cls3;
                break;
            }
            cls3 = cls3.getSuperclass();
            if (cls3 == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls2);
            }
        }
        return new OpenSslSocketAdapter(cls);
    }

    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        String name = sSLSocket.getClass().getName();
        // Case-sensitive prefix check, as ignoreCase is false.
        return StringsKt.startsWith(name, "com.google.android.gms.org.conscrypt.", false);
    }
}
