/*
 * Defers building a real adapter until a socket that the factory accepts arrives, then keeps that
 * adapter for all later calls. Until then, protocol reads return null and configuration does
 * nothing.
 */
package app.tls;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements SocketAdapter {
    /**
     * resolveDelegate assigns this only while it is still null.
     */
    public SocketAdapter delegate;
    public final SocketAdapterFactory factory;

    public LazySocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        this.factory = socketAdapterFactory;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        return this.factory.matchesSocket(sSLSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException {
        SocketAdapter resolveDelegate = resolveDelegate(sSLSocket);
        if (resolveDelegate != null) {
            return resolveDelegate.getSelectedProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final boolean isSupported() {
        // Reports true regardless of the factory, since whether a delegate can be built is only
        // known once a socket is seen.
        return true;
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List list) throws IOException, NoSuchMethodException {
        Intrinsics.checkNotNullParameter(list, "protocols");
        SocketAdapter resolveDelegate = resolveDelegate(sSLSocket);
        if (resolveDelegate != null) {
            resolveDelegate.configureTls(sSLSocket, str, list);
        }
    }

    public final synchronized SocketAdapter resolveDelegate(SSLSocket sSLSocket) throws NoSuchMethodException {
        SocketAdapter socketAdapter;
        // Once a delegate exists it is returned for any socket, even one the factory would not
        // match; synchronized keeps two threads from building two delegates.
        if (this.delegate == null && this.factory.matchesSocket(sSLSocket)) {
            this.delegate = this.factory.buildSocketAdapter(sSLSocket);
        }
        socketAdapter = this.delegate;
        return socketAdapter;
    }
}
