// Stand-in (stubs/): kotlin.coroutines.intrinsics COROUTINE_SUSPENDED under the name suspension.SuspendMarker.
package suspension;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
