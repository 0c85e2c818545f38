// Stand-in (stubs/): kotlinx.coroutines.flow.FlowCollector under the name flows.Collector (emit with a Resumable).
package flows;

public interface Collector extends kotlinx.coroutines.flow.FlowCollector<Object> {

    Object emit(Object value, coroutines.Resumable continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return emit(value, continuation instanceof coroutines.Resumable ? (coroutines.Resumable) continuation
                : new Y2.c_2.Adapter(continuation));
    }
}
