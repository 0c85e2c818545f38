// Stand-in (stubs/): okhttp3.internal.platform.android.AndroidSocketAdapter(Class) under the name app.tls.OpenSslSocketAdapter.
package app.tls;

import java.util.List;
import javax.net.ssl.SSLSocket;

public final class OpenSslSocketAdapter extends okhttp3.internal.platform.android.AndroidSocketAdapter implements SocketAdapter {
    public OpenSslSocketAdapter(Class sslSocketClass) {
        super(sslSocketClass);
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List protocols) {
        configureTlsExtensions(socket, hostname, protocols);
    }
}
