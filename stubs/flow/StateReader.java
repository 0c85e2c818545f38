// Stand-in (stubs/): kotlinx.coroutines.flow.ReadonlyStateFlow under the name flow.StateReader (state = the flow it wraps). w3.A_2 holds the code.
package flow;

public class StateReader extends w3.A_2 {
    public final kotlinx.coroutines.flow.StateFlow state;

    public StateReader(kotlinx.coroutines.flow.StateFlow flow) {
        super(flow);
        this.state = flow;
    }
}
