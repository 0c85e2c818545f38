// Stand-in (stubs/): androidx.compose.runtime.MutableState; also every MutableState name the code uses (P.n0_2 and the chain above it).
package androidx.compose.runtime;

public interface MutableState<T> extends State<T>, P.n0_2<T> {
    @Override
    T getValue();

    @Override
    void setValue(T value);
}
