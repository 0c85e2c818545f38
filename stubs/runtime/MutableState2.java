// Stand-in (stubs/): Compose MutableState under the name runtime.MutableState2; the state names form one chain so each converts to the ones callers pass it to.
package runtime;

public interface MutableState2<T> extends runtime.MutableState<T> {
}
