// Stand-in (stubs/): androidx.compose.runtime.State; also the read-only names P.Y0_2, runtime.StateValue, state.ValueHolder.
package androidx.compose.runtime;

public interface State<T> extends P.Y0_2<T> {
    @Override
    T getValue();
}
