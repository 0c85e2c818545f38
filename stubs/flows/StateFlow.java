// Stand-in (stubs/): kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl) under the name flows.StateFlow
// (updateState). w3.S_2 holds the code.
package flows;

public interface StateFlow extends kotlinx.coroutines.flow.MutableStateFlow<Object> {

    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);

    default boolean updateState(Object expected, Object value) {
        return w3.S_2.update(this, expected, value);
    }
}
