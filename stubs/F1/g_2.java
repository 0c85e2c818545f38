// Stand-in (stubs/): a Choreographer.FrameCallback that runs a Runnable (Compose's Choreographer executor) under the name F1.g_2.
package F1;

import android.view.Choreographer;

public final class g_2 implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public g_2(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
