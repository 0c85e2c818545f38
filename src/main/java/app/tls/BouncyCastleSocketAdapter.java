/*
 * Socket adapter for BouncyCastle JSSE sockets: it reads the negotiated application protocol and
 * writes the ALPN list through the socket's BCSSLParameters. Support follows
 * BouncyCastleSupport.available, and one shared factory instance is exposed as a static field.
 */
package app.tls;

import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

import protocols.Protocols;

import kotlin.jvm.internal.Intrinsics;

import platform.AndroidPlatform;
import platform.BouncyCastleSupport;

public final class BouncyCastleSocketAdapter implements SocketAdapter {
    public static final BouncyCastleSocketAdapterFactory factory = new BouncyCastleSocketAdapterFactory();

    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        return false;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        // The cast requires a BCSSLSocket and throws ClassCastException for any other socket; a
        // null or empty protocol is reported as null, so callers see one value for nothing
        // negotiated.
        String applicationProtocol = ((BCSSLSocket) sSLSocket).getApplicationProtocol();
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final boolean isSupported() {
        boolean available = BouncyCastleSupport.available;
        return BouncyCastleSupport.available;
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        if (matchesSocket(sSLSocket)) {
            BCSSLSocket bCSSLSocket = (BCSSLSocket) sSLSocket;
            // The parameters are read, given the encoded protocol list, and written back with
            // setParameters.
            BCSSLParameters parameters = bCSSLSocket.getParameters();
            AndroidPlatform androidPlatform = AndroidPlatform.INSTANCE;
            Collection encode = Protocols.encode(list);
            parameters.setApplicationProtocols((String[]) encode.toArray(new String[0]));
            bCSSLSocket.setParameters(parameters);
        }
    }
}
