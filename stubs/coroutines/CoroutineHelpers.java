// Stand-in (stubs/): kotlinx.coroutines CoroutineScope(), SupervisorJob() and launch$default under the name
// coroutines.CoroutineHelpers.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static scope.CoroutineScope createScope(CoroutineContext context) {
        return scope.CoroutineScope.of(CoroutineScopeKt.CoroutineScope(context));
    }

    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /**
     * Unlike kotlin's synthetic launch$default, takes no trailing Object argument after the mask.
     */
    public static t3.b0_2 launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return t3.u_2.u(scope, context, start, block, mask);
    }
}
