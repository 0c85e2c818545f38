// Stand-in (stubs/): Compose Recomposer under the name P.E0_2 (b lock, t state, t() the frame awaiter to resume, d close cause). The stand-in's passes run from composestub.Composition, so this one stays Idle with no awaiter.
package P;

public class E0_2 {
    public final Object b = new Object();
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> t = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(y0_2.Idle);
    public Throwable d;

    /** deriveStateLocked: the continuation waiting for a frame, none here. */
    public kotlinx.coroutines.CancellableContinuation<Object> t() {
        return null;
    }
}
