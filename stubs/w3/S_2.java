// Stand-in (stubs/): kotlinx.coroutines.flow.StateFlowImpl (MutableStateFlow) under the name w3.S_2 (i = compareAndSet,
// k(expected, v) = updateState). It hands on to a real MutableStateFlow; the other MutableStateFlow names are its interfaces.
package w3;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class S_2 implements flow.StateFlow, flows.StateFlow, flows.StateCell {
    public final MutableStateFlow<Object> state;

    public S_2(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }

    /** StateFlowImpl.updateState: a null expected value sets unconditionally. */
    public static boolean update(MutableStateFlow<Object> flow, Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    public final boolean i(Object expected, Object value) {
        return state.compareAndSet(expected, value);
    }

    public final boolean k(Object expected, Object value) {
        return update(state, expected, value);
    }

    /** setValue under the name j. */
    public final void j(Object value) {
        state.setValue(value);
    }

    @Override public Object getValue() { return state.getValue(); }
    @Override public void setValue(Object value) { state.setValue(value); }
    @Override public boolean compareAndSet(Object expected, Object value) { return state.compareAndSet(expected, value); }
    @Override public kotlinx.coroutines.flow.StateFlow<Integer> getSubscriptionCount() { return state.getSubscriptionCount(); }
    @Override public void resetReplayCache() { state.resetReplayCache(); }
    @Override public boolean tryEmit(Object value) { return state.tryEmit(value); }
    @Override public Object emit(Object value, Continuation continuation) { return state.emit(value, continuation); }
    @Override public List<Object> getReplayCache() { return state.getReplayCache(); }
    @Override public Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) { return state.collect(collector, continuation); }
    @Override public String toString() { return state.toString(); }
}
