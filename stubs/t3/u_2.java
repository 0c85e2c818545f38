// Stand-in (stubs/): kotlinx.coroutines.BuildersKt launch$default under the name t3.u_2 (u = launch).
// The block sees its scope under every scope name (scope.CoroutineScope.of), since callers cast it.
package t3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class u_2 {
    private u_2() {
    }

    /** launch(scope, context, start, block); mask bit 1 = default context, bit 2 = default start. */
    public static b0_2 u(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // A null context or start falls back to the default here even when its mask bit is clear;
        // the library's launch rejects a null argument.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return b0_2.of(BuildersKt.launch(scope, context, start, scoped(block)));
    }

    /** The block with its receiver shown under every scope name. */
    @SuppressWarnings("unchecked")
    public static Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> scoped(Function2 block) {
        return (receiver, continuation) -> block.invoke(scope.CoroutineScope.of(receiver), continuation);
    }
}
