// Stand-in (stubs/): kotlin.coroutines.ContinuationInterceptor under the name coroutines.Interceptor.
package coroutines;

public interface Interceptor extends ContextElement, kotlin.coroutines.ContinuationInterceptor {
}
