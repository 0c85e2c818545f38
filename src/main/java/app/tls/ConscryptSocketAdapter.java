/*
 * Socket adapter for Conscrypt sockets, using the static Conscrypt API to read the negotiated
 * application protocol and to set session tickets and ALPN. Support follows
 * ConscryptSupport.available.
 */
package app.tls;

import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import protocols.Protocols;

import kotlin.jvm.internal.Intrinsics;

import platform.AndroidPlatform;
import platform.ConscryptSupport;

public final class ConscryptSocketAdapter implements SocketAdapter {
    public static final ConscryptSocketAdapterFactory factory = new ConscryptSocketAdapterFactory();

    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        // Sockets that are not Conscrypt sockets get null instead of a call into Conscrypt.
        if (matchesSocket(sSLSocket)) {
            return Conscrypt.getApplicationProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final boolean isSupported() {
        boolean available = ConscryptSupport.available;
        return ConscryptSupport.available;
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        if (matchesSocket(sSLSocket)) {
            // Only matching sockets are touched: session tickets are switched on, then the
            // protocol list is encoded and set as the ALPN list.
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            AndroidPlatform androidPlatform = AndroidPlatform.INSTANCE;
            Collection encode = Protocols.encode(list);
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) encode.toArray(new String[0]));
        }
    }
}
