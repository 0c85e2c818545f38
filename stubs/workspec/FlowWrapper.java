// Stand-in (stubs/): two flow operators under the name workspec.FlowWrapper: FlowWrapper(block) = flow { block }, and
// FlowWrapper(0, upstream) = upstream.map(WorkSpec.WORK_INFO_MAPPER) (lists of work specs to lists of WorkInfo, as S1.D_2).
package workspec;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper implements Flow<Object> {
    public final int kind;
    public final Function2<FlowCollector<Object>, Continuation<? super Unit>, Object> block;
    public final Flow<?> upstream;

    public FlowWrapper(room.RoomFlowQuery block) {
        this.kind = -1;
        this.block = block;
        this.upstream = null;
    }

    public FlowWrapper(int kind, Flow<?> upstream) {
        this.kind = kind;
        this.block = null;
        this.upstream = upstream;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> $completion) {
        if (block != null) {
            // The block gets the collector itself; the library's flow builder wraps it in a
            // SafeCollector that checks context preservation and exception transparency.
            return block.invoke((FlowCollector<Object>) collector, $completion);
        }
        return upstream.collect((value, continuation) -> collector.emit(map(value), continuation), $completion);
    }

    private static Object map(Object value) {
        List<?> specs = (List<?>) value;
        ArrayList<S1.D_2> infos = new ArrayList<>(specs.size());
        for (Object spec : specs) {
            infos.add(((model.WorkSpec) spec).toWorkInfo());
        }
        return infos;
    }
}
