// Stand-in (stubs/): kotlin.coroutines.ContinuationInterceptor.Key under the name coroutines.InterceptorKey.
package coroutines;

public final class InterceptorKey implements kotlin.coroutines.CoroutineContext.Key<Interceptor> {
    /**
     * A separate instance from kotlin's ContinuationInterceptor.Key, so a lookup with it finds no
     * element stored under that key.
     */
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {
    }
}
