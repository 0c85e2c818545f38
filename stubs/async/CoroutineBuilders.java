// Stand-in (stubs/): kotlinx.coroutines.BuildersKt launch$default under the name async.CoroutineBuilders.
package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static t3.b0_2 launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return t3.u_2.u(scope, context, start, block, mask);
    }
}
