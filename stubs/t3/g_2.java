// Stand-in (stubs/): kotlinx.coroutines.CancellableContinuationImpl under the name t3.g_2 (l = resume,
// C = resumeUndispatched(dispatcher, Unit)).
package t3;

public interface g_2 extends kotlinx.coroutines.CancellableContinuation<Object> {

    default void l(Object value) {
        resumeWith(value);
    }

    default void C(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        resumeUndispatched(dispatcher, kotlin.Unit.INSTANCE);
    }
}
