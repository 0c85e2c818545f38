// Stand-in (stubs/): Compose MutableState under the name P.e0_2; the state names form one chain so each converts to the ones callers pass it to.
package P;

public interface e0_2<T> extends runtime.MutableState2<T>, state.ObservableValue<T> {
}
