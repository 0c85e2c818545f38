// Stand-in (stubs/): kotlinx.coroutines.flow.ReadonlyStateFlow under the name w3.A_2; it hands on to a real StateFlow.
package w3;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

public class A_2 implements StateFlow<Object>, flow.Flow {
    public final StateFlow<Object> flow;

    public A_2(StateFlow flow) {
        this.flow = flow;
    }

    @Override public Object getValue() { return flow.getValue(); }
    @Override public List<Object> getReplayCache() { return flow.getReplayCache(); }
    @Override public Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) { return flow.collect(collector, continuation); }
    @Override public String toString() { return flow.toString(); }
}
