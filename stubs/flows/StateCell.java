// Stand-in (stubs/): kotlinx.coroutines.flow.MutableStateFlow under the name flows.StateCell. w3.S_2 holds the code.
package flows;

public interface StateCell extends kotlinx.coroutines.flow.MutableStateFlow<Object> {

    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
