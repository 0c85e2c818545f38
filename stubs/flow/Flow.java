// Stand-in (stubs/): kotlinx.coroutines.flow.Flow under the name flow.Flow; of() shows a real Flow under it.
package flow;

public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {

    static Flow of(kotlinx.coroutines.flow.Flow<?> flow) {
        return flow instanceof Flow ? (Flow) flow : new View(flow);
    }

    final class View implements Flow {
        public final kotlinx.coroutines.flow.Flow flow;

        View(kotlinx.coroutines.flow.Flow<?> flow) {
            this.flow = flow;
        }

        @Override
        public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
            return flow.collect(collector, continuation);
        }
    }
}
