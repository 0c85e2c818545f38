// Stand-in (stubs/): Compose MutableState under the name state.ObservableValue; the state names form one chain so each converts to the ones callers pass it to.
package state;

public interface ObservableValue<T> extends state.MutableValue<T> {
}
