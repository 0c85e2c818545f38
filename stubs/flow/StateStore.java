// Stand-in (stubs/): kotlinx.coroutines.flow StateFlowKt/FlowKt under the name flow.StateStore (of = MutableStateFlow,
// asFlow = distinctUntilChanged, stateIn).
package flow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

public final class StateStore {
    private StateStore() {
    }

    public static StateFlow of(Object value) {
        return w3.E_2.b(value);
    }

    public static Flow asFlow(kotlinx.coroutines.flow.Flow flow) {
        return Flow.of(FlowKt.distinctUntilChanged(flow));
    }

    public static StateReader stateIn(kotlinx.coroutines.flow.Flow flow, CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initial) {
        return new StateReader(FlowKt.stateIn(flow, scope, started, initial));
    }
}
