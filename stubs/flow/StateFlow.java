// Stand-in (stubs/): kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl) under the name flow.StateFlow
// (setValue(null, v) = updateState). w3.S_2 holds the code.
package flow;

public interface StateFlow extends kotlinx.coroutines.flow.MutableStateFlow<Object>, Flow {

    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);

    default boolean setValue(Object expected, Object value) {
        return w3.S_2.update(this, expected, value);
    }
}
