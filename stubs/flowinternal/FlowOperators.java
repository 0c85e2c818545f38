// Stand-in (stubs/): kotlinx.coroutines.flow.internal ChannelFlow.fuse$default (flowOn) and CombineKt.combineInternal
// under the name flowinternal.FlowOperators.
package flowinternal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class FlowOperators {
    private FlowOperators() {
    }

    /**
     * This always wraps the flow in a new operator, whereas the library's fuse returns the flow
     * itself when nothing changes.
     */
    public static flow.Flow flowOn(ChannelFlow flow, CoroutineContext context, int capacity, BufferOverflow overflow, int mask) {
        return new ChannelFlowOperator(flow, context, capacity, overflow, mask);
    }

    public static Object combineInternal(Continuation continuation, Function0 arrayFactory, Function3 transform,
            kotlinx.coroutines.flow.FlowCollector collector, kotlinx.coroutines.flow.Flow[] flows) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
