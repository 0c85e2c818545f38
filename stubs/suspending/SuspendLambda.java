// Stand-in (stubs/): kotlin.coroutines.jvm.internal.SuspendLambda under the name suspending.SuspendLambda (create takes the
// completion first); continuations.SuspendBlock holds the code. Its one subclass, UploadStateSync, is invoked directly by
// kotlinx code with a real continuation, so it names the real kotlin.coroutines.Continuation.
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends continuations.SuspendBlock {

    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
