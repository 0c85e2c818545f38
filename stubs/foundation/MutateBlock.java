// Stand-in (stubs/): the MutatorMutex.mutate lambda (CoroutineScope, Continuation) -> block() under the name foundation.MutateBlock.
package foundation;

public final class MutateBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutexGuard mutex;
    public final Object block;

    public MutateBlock(MutexGuard mutex, Object block, Object continuation) {
        this.mutex = mutex;
        this.block = block;
    }

    /** Runs the suspend block (a kotlin Function1 of its Continuation) as the mutex's current one. */
    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object scope, Object continuation) {
        // Unlike MutatorMutex, there is no lock, no cancelling of the running block, and current
        // is never cleared.
        mutex.current = this;
        return ((kotlin.jvm.functions.Function1<Object, Object>) block).invoke(continuation);
    }
}
