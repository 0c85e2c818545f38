// Stand-in (stubs/): okhttp3.internal.platform.Platform.Companion under the name platform.AndroidPlatform (INSTANCE).
package platform;

import okhttp3.internal.platform.Platform;

public final class AndroidPlatform {
    public static final AndroidPlatform INSTANCE = new AndroidPlatform();

    private AndroidPlatform() {
    }

    public Platform get() {
        return Platform.Companion.get();
    }
}
