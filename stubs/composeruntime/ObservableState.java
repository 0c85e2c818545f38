// Stand-in (stubs/): Compose MutableState under the name composeruntime.ObservableState; the state names form one chain so each converts to the ones callers pass it to.
package composeruntime;

public interface ObservableState<T> extends P.Y0_2<T> {
    void setValue(T value);
}
