/*
 * Socket adapter built on the platform SSLSockets helpers. It accepts only sockets those helpers
 * support, turns on session tickets, sets the ALPN protocol list, and reads back the negotiated
 * protocol. isSupported defers entirely to Protocols.isAvailable.
 */
package app.tls;

import android.net.ssl.SSLSockets;

import protocols.Protocols;

import platform.AndroidPlatform;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * Adapter over the platform SSLSockets API, for sockets that API reports as supported.
 */
public final class Android10SocketAdapter implements SocketAdapter {
    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        return SSLSockets.isSupportedSocket(sSLSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        // getApplicationProtocol gives null when no protocol has been decided yet; both null and
        // empty come back as null.
        String applicationProtocol = sSLSocket.getApplicationProtocol();
        // An empty negotiated protocol means none was selected, so it is reported as null.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final boolean isSupported() {
        AndroidPlatform androidPlatform = AndroidPlatform.INSTANCE;
        return Protocols.isAvailable();
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List list) throws IOException {
        Intrinsics.checkNotNullParameter(list, "protocols");
        try {
            // Session tickets are turned on first. The ALPN list goes into a copy of the
            // parameters, which must be written back to take effect.
            SSLSockets.setUseSessionTickets(sSLSocket, true);
            SSLParameters sSLParameters = sSLSocket.getSSLParameters();
            AndroidPlatform androidPlatform = AndroidPlatform.INSTANCE;
            // Protocols.encode turns the protocol list into the collection of names set as ALPN
            // protocols.
            Collection encode = Protocols.encode(list);
            sSLParameters.setApplicationProtocols((String[]) encode.toArray(new String[0]));
            sSLSocket.setSSLParameters(sSLParameters);
        } catch (IllegalArgumentException e) {
            // SSLSockets throws IllegalArgumentException for a socket it does not support.
            // Rethrowing it as IOException lets callers handle a single checked type.
            throw new IOException("Android internal error", e);
        }
    }
}
