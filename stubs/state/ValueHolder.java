// Stand-in (stubs/): Compose State under the name state.ValueHolder; the state names form one chain so each converts to the ones callers pass it to.
package state;

public interface ValueHolder<T> {
    T getValue();
}
