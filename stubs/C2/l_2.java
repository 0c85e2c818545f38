// Stand-in (stubs/): Play services Task under the name C2.l_2: a task already completed with a result or an exception.
package C2;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

public class l_2<TResult> extends Task<TResult> {
    private final TResult result;
    private final Exception exception;

    public l_2(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public TResult getResult() {
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }
}
