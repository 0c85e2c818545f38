// Stand-in (stubs/): okhttp3.internal.platform.android.ConscryptSocketAdapter.Companion.factory under the name app.tls.ConscryptSocketAdapterFactory; hands on to OkHttp's own.
package app.tls;

public final class ConscryptSocketAdapterFactory extends SocketAdapterFactory.Of {
    public ConscryptSocketAdapterFactory() {
        super(okhttp3.internal.platform.android.ConscryptSocketAdapter.Companion.getFactory());
    }
}
