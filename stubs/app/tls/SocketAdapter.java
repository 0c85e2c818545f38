// Stand-in (stubs/): okhttp3.internal.platform.android.SocketAdapter under the name app.tls.SocketAdapter (configureTls =
// configureTlsExtensions). Its callers declare checked exceptions OkHttp's interface cannot take, so it stands alone; Of hands
// an OkHttp adapter on under this name.
package app.tls;

import java.io.IOException;
import java.util.List;
import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean matchesSocket(SSLSocket socket);

    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    boolean isSupported();

    void configureTls(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;

    /** Hands an OkHttp adapter on under this name. */
    final class Of implements SocketAdapter {
        public final okhttp3.internal.platform.android.SocketAdapter delegate;

        public Of(okhttp3.internal.platform.android.SocketAdapter delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean isSupported() {
            return delegate.isSupported();
        }

        @Override
        public boolean matchesSocket(SSLSocket socket) {
            return delegate.matchesSocket(socket);
        }

        @Override
        public String getSelectedProtocol(SSLSocket socket) {
            return delegate.getSelectedProtocol(socket);
        }

        @Override
        public void configureTls(SSLSocket socket, String hostname, List protocols) {
            delegate.configureTlsExtensions(socket, hostname, protocols);
        }
    }
}
