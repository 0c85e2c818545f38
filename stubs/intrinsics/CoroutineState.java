// Stand-in (stubs/): kotlin.coroutines.intrinsics COROUTINE_SUSPENDED under the name intrinsics.CoroutineState.
package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineState() {
    }
}
