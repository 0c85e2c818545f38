// Stand-in (stubs/): emoji2's BackgroundDefaultLoader callback under the name emojifont.LoadCallback: hands the outcome to the
// waiting loader callback and shuts the loader's executor down.
package emojifont;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoadCallback {
    public final workimpl.CommonOps processor;
    public final ThreadPoolExecutor executor;

    public LoadCallback(workimpl.CommonOps processor, ThreadPoolExecutor executor) {
        this.processor = processor;
        this.executor = executor;
    }

    public final void fail(Throwable throwable) {
        try {
            processor.fail(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
