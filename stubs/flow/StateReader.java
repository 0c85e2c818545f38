// Stand-in (stubs/): kotlinx.coroutines.flow.ReadonlyStateFlow under the name flow.StateReader. w3.A_2 holds the code.
package flow;

public class StateReader extends w3.A_2 {
    public StateReader(kotlinx.coroutines.flow.StateFlow flow) {
        super(flow);
    }
}
