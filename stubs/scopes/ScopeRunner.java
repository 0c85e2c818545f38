// Stand-in (stubs/): kotlinx.coroutines.CoroutineScopeKt.coroutineScope under the name scopes.ScopeRunner (runScoped).
package scopes;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopeRunner {
    private ScopeRunner() {
    }

    public static Object runScoped(Function2 block, Continuation continuation) {
        return Scopes.coroutineScope(block, continuation);
    }
}
