// Stand-in (stubs/): OkHttp's Android10SocketAdapter.isSupported and Platform.alpnProtocolNames under the name protocols.Protocols.
package protocols;

import java.util.List;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;

public final class Protocols {
    private Protocols() {
    }

    public static boolean isAvailable() {
        return Android10SocketAdapter.Companion.isSupported();
    }

    public static List<String> encode(List protocols) {
        return Platform.Companion.alpnProtocolNames(protocols);
    }
}
