// Stand-in (stubs/): kotlinx.coroutines.flow.Flow under the name flow.Flow; of() shows a real Flow under it.
// collect is bridged both ways: an implementation overrides one of the two (the short-typed one or the real one).
package flow;

public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {

    default Object collect(kotlinx.coroutines.flow.FlowCollector collector, continuation.Continuation continuation) {
        return collect(collector, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object k = Y2.c_2.of(continuation);
        return collect(collector,
                k instanceof continuation.Continuation ? (continuation.Continuation) k : new Y2.c_2.Adapter(continuation));
    }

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
