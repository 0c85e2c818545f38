// Stand-in (stubs/): kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest (transformLatest) under the name
// flowinternal.ChannelFlowTransform. ChannelFlow holds the code.
package flowinternal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelFlowTransform extends ChannelFlow {
    public ChannelFlowTransform(Function3 transform, kotlinx.coroutines.flow.Flow flow, CoroutineContext context, int capacity, BufferOverflow overflow) {
        super(FlowKt.transformLatest(flow, transform), context, capacity == -2 ? -3 : capacity, overflow, 0);
    }
}
