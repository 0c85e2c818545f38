// Stand-in (stubs/): kotlinx.coroutines.flow combine(flows..., transform) under the name flow.CombineSource; it hands
// on to FlowKt.combine.
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlinx.coroutines.flow.FlowKt;

public final class CombineSource implements Flow {
    public final kotlinx.coroutines.flow.Flow flow;

    public CombineSource(kotlinx.coroutines.flow.Flow[] flows, kotlin.Function transform, int kind) {
        switch (flows.length) {
            case 2: flow = FlowKt.combine(flows[0], flows[1], (Function3) transform); break;
            case 3: flow = FlowKt.combine(flows[0], flows[1], flows[2], (Function4) transform); break;
            case 4: flow = FlowKt.combine(flows[0], flows[1], flows[2], flows[3], (Function5) transform); break;
            // With six or more flows, only the first five are combined here, while kotlinx's
            // combine accepts any number through its array form.
            default: flow = FlowKt.combine(flows[0], flows[1], flows[2], flows[3], flows[4], (Function6) transform); break;
        }
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
