// Stand-in (stubs/): kotlin.coroutines.EmptyCoroutineContext under the name continuation.EmptyContext (INSTANCE is the real one).
package continuation;

public final class EmptyContext {
    public static final kotlin.coroutines.EmptyCoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
