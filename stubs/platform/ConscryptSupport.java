// Stand-in (stubs/): okhttp3.internal.platform.ConscryptPlatform.isSupported under the name platform.ConscryptSupport (available).
package platform;

import okhttp3.internal.platform.ConscryptPlatform;

public final class ConscryptSupport {
    public static final boolean available = ConscryptPlatform.Companion.isSupported();

    private ConscryptSupport() {
    }
}
