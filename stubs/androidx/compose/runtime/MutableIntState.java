// Stand-in (stubs/): androidx.compose.runtime.MutableIntState; also P.k0_2 and the ScrollStateHolder names.
package androidx.compose.runtime;

public interface MutableIntState extends MutableState<Integer>, P.k0_2, runtime.ScrollStateHolder,
        state.ScrollStateHolder {
    @Override
    int getIntValue();

    @Override
    void setIntValue(int value);

    @Override
    default int g() {
        return getIntValue();
    }
}
