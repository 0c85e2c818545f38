// Stand-in (stubs/): kotlin.coroutines.Continuation under the name Y2.c_2.
package Y2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object> {

    /** Hands a real continuation to code that casts it to one of the continuation names. */
    static Object of(Object value) {
        if (value instanceof Continuation && !(value instanceof c_2)) {
            return new Adapter((Continuation<Object>) value);
        }
        return value;
    }

    final class Adapter implements c_2, coroutines.Resumable, async.SuspendCallback, coroutines.SuspendContinuation, continuation.Continuation {
        public final Continuation<Object> delegate;

        public Adapter(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
