// Stand-in (stubs/): Compose State under the name runtime.StateValue; the state names form one chain so each converts to the ones callers pass it to.
package runtime;

public interface StateValue<T> extends state.ValueHolder<T> {
}
