// Stand-in (stubs/): kotlin.coroutines.jvm.internal.SuspendLambda under the name suspending.SuspendLambda (create takes the
// completion first). Its one subclass, UploadStateSync, is invoked directly by kotlinx code with a real continuation, so it
// names the real kotlin.coroutines.Continuation.
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends a3.i_2 {

    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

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
