// Stand-in (stubs/): okhttp3.internal.platform.android.BouncyCastleSocketAdapter.Companion.factory under the name app.tls.BouncyCastleSocketAdapterFactory; hands on to OkHttp's own.
package app.tls;

public final class BouncyCastleSocketAdapterFactory extends SocketAdapterFactory.Of {
    public BouncyCastleSocketAdapterFactory() {
        super(okhttp3.internal.platform.android.BouncyCastleSocketAdapter.Companion.getFactory());
    }
}
