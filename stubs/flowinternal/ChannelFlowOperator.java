// Stand-in (stubs/): kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl (flowOn/buffer) under the name
// flowinternal.ChannelFlowOperator. ChannelFlow holds the code.
package flowinternal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFlowOperator extends ChannelFlow {
    public ChannelFlowOperator(kotlinx.coroutines.flow.Flow flow, CoroutineContext context, int capacity, BufferOverflow overflow, int mask) {
        super(flow, context, capacity, overflow, mask);
    }
}
