// Stand-in (stubs/): okhttp3.internal.platform.android.DeferredSocketAdapter.Factory under the name app.tls.SocketAdapterFactory
// (buildSocketAdapter = create); it stands alone like app.tls.SocketAdapter, and Of hands an OkHttp factory on under this name.
package app.tls;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    SocketAdapter buildSocketAdapter(SSLSocket socket) throws NoSuchMethodException;

    /** Hands an OkHttp factory on under this name. */
    class Of implements SocketAdapterFactory {
        public final okhttp3.internal.platform.android.DeferredSocketAdapter.Factory delegate;

        public Of(okhttp3.internal.platform.android.DeferredSocketAdapter.Factory delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean matchesSocket(SSLSocket socket) {
            return delegate.matchesSocket(socket);
        }

        @Override
        public SocketAdapter buildSocketAdapter(SSLSocket socket) {
            return new SocketAdapter.Of(delegate.create(socket));
        }
    }
}
