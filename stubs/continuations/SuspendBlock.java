// Stand-in (stubs/): kotlin.coroutines.jvm.internal.SuspendLambda under the name continuations.SuspendBlock (create takes the real Continuation first).
package continuations;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends a3.i_2 {

    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    /**
     * Public here; in kotlin's BaseContinuationImpl invokeSuspend is protected.
     */
    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Y2.c_2 m(Y2.c_2 completion, Object value) {
        return (Y2.c_2) create(completion, value);
    }

    @Override
    public final Object p(Object result) {
        return invokeSuspend(result);
    }
}
