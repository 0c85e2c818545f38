/*
 * Adapts a suspend pointer block to a two-argument function: invoke runs zoomTrackingLoopJob with
 * the three stored callbacks inside the given AwaitPointerEventScope, resuming the given
 * continuation.
 */
package app.camera.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Per-gesture block of the preview's awaitEachGesture: one zoomTrackingLoopJob pass
class GestureLoop(
    private val zoomController: CameraControlAction,
    private val modeCallback: MultiActionLambda,
    private val focusCallback: MultiActionLambda,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend AwaitPointerEventScope.() -> Unit = {
            zoomTrackingLoopJob(zoomController, modeCallback, focusCallback)
        }
        // The block starts directly in the calling thread; the call returns COROUTINE_SUSPENDED if
        // it suspends, and either cast throws if the arguments have other types.
        return block.startCoroutineUninterceptedOrReturn(scope as AwaitPointerEventScope, continuation as Continuation<Unit>)
    }
}
