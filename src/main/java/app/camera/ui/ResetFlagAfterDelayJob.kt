package app.camera.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Simple flag reset after fixed 120ms delay
internal suspend fun resetFlagAfterDelayJob(flagState: MutableState<Boolean>) {
    // If cancelled during the wait, the flag stays unchanged.
    delay(120L)
    flagState.value = false
}

// Launch block for resetFlagAfterDelayJob, as the shutter handler builds it
class ResetFlagAfterDelayJob(
    private val flagState: P.e0_2<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { resetFlagAfterDelayJob(flagState as MutableState<Boolean>) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
