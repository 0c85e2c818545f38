// Stand-in (stubs/): emoji2's FontRequestMetadataLoader under the name emojifont.FontLoader (lock, executor, load).
package emojifont;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

public final class FontLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;
    public final Context context;
    public final String authority;

    public FontLoader(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    // This build carries no font-fetching (FontsContract) support, so a load always ends in the failure callback.
    public final void load(LoadCallback callback) {
        ThreadPoolExecutor target;
        synchronized (lock) {
            target = executor;
        }
        Runnable fail = () -> callback.fail(new UnsupportedOperationException("Downloadable emoji font from " + authority + " is not supported"));
        // When no executor has been set, the failure runs at once on the caller's thread. emoji2's
        // FontRequestMetadataLoader would create its own background executor instead.
        if (target != null) target.execute(fail); else fail.run();
    }
}
