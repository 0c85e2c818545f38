// Stand-in (stubs/): Compose MutableState under the name state.MutableValue; the state names form one chain so each converts to the ones callers pass it to.
package state;

public interface MutableValue<T> extends composeruntime.ObservableState<T> {
}
