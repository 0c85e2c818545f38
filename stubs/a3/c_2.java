// Stand-in (stubs/): kotlin.coroutines.jvm.internal.ContinuationImpl under the name a3.c_2 (p = invokeSuspend).
package a3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl
        implements Y2.c_2, coroutines.Resumable, async.SuspendCallback, coroutines.SuspendContinuation,
        continuation.Continuation {

    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return p(result);
    }
}
