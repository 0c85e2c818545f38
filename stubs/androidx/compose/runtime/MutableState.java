// Stand-in (stubs/): androidx.compose.runtime.MutableState; also every MutableState name the code uses (P.e0_2 and the chain above it; P.n0_2 is implemented by composestub.StateHolder).
package androidx.compose.runtime;

public interface MutableState<T> extends State<T>, P.e0_2<T> {
    @Override
    T getValue();

    @Override
    void setValue(T value);
}
