// Stand-in (stubs/): androidx.compose.runtime.MutableLongState; also P.l0_2, runtime.IntState, state.MutableLong.
package androidx.compose.runtime;

public interface MutableLongState extends MutableState<Long>, P.l0_2 {
    @Override
    long getLongValue();

    @Override
    void setLongValue(long value);
}
