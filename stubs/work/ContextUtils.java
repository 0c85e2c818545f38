// Stand-in (stubs/): CoroutineContext.plus under the name work.ContextUtils.plus.
package work;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
