// Stand-in (stubs/): kotlinx.coroutines.flow.internal.ChannelFlow under the name flowinternal.ChannelFlow; it hands on
// to the real flow that FlowKt builds (flowOn, buffer, transformLatest).
package flowinternal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class ChannelFlow implements flow.Flow {
    public final kotlinx.coroutines.flow.Flow flow;

    /** mask bit 4 = default capacity (OPTIONAL_CHANNEL), bit 8 = default overflow (SUSPEND). */
    protected ChannelFlow(kotlinx.coroutines.flow.Flow upstream, CoroutineContext context, int capacity, BufferOverflow overflow, int mask) {
        if ((mask & 4) != 0) {
            capacity = -3;
        }
        if ((mask & 8) != 0 || overflow == null) {
            overflow = BufferOverflow.SUSPEND;
        }
        boolean empty = context == null || context.fold(Boolean.TRUE, (acc, element) -> Boolean.FALSE);
        kotlinx.coroutines.flow.Flow result = empty ? upstream : FlowKt.flowOn(upstream, context);
        if (capacity != -3 || overflow != BufferOverflow.SUSPEND) {
            result = FlowKt.buffer(result, capacity, overflow);
        }
        this.flow = result;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
