// Stand-in (stubs/): Compose MutableState under the name runtime.MutableState; the state names form one chain so each converts to the ones callers pass it to.
package runtime;

public interface MutableState<T> extends state.MutableValue<T> {
}
