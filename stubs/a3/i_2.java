// Stand-in (stubs/): kotlin.coroutines.jvm.internal.SuspendLambda under the name a3.i_2 (m = create, p = invokeSuspend).
package a3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda
        implements Y2.c_2, coroutines.Resumable, async.SuspendCallback, coroutines.SuspendContinuation, continuation.Continuation {

    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public Y2.c_2 m(Y2.c_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object p(Object result);

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) m((Y2.c_2) Y2.c_2.of(completion), value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return p(result);
    }
}
