/*
 * Names each created thread "mux"; VideoRecorder's single-thread executor uses it.
 */
package app.camera.engine;

import java.util.concurrent.ThreadFactory;

public final class MuxThreadFactory implements ThreadFactory {
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "mux");
    }
}
