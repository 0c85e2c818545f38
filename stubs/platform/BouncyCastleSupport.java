// Stand-in (stubs/): okhttp3.internal.platform.BouncyCastlePlatform.isSupported under the name platform.BouncyCastleSupport (available).
package platform;

import okhttp3.internal.platform.BouncyCastlePlatform;

public final class BouncyCastleSupport {
    public static final boolean available = BouncyCastlePlatform.Companion.isSupported();

    private BouncyCastleSupport() {
    }
}
