// Stand-in (stubs/): kotlin.coroutines.intrinsics COROUTINE_SUSPENDED under the name intrinsics.SuspendMarker.
package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
