// Stand-in (stubs/): kotlinx.coroutines.CoroutineScopeKt.coroutineScope under the name scopes.Scopes.
package scopes;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Scopes {
    private Scopes() {
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(t3.u_2.scoped(block), continuation);
    }
}
