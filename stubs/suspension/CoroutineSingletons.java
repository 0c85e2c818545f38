// Stand-in (stubs/): kotlin.coroutines.intrinsics COROUTINE_SUSPENDED under the name suspension.CoroutineSingletons.
package suspension;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
