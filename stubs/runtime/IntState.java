// Stand-in (stubs/): Compose MutableLongState under the name runtime.IntState (a misnomer); the long-state names form one chain.
package runtime;

public interface IntState extends state.MutableLong {
    long getLongValue();

    void setLongValue(long value);

    @Override
    default long getLong() {
        return getLongValue();
    }

    @Override
    default void setLong(long value) {
        setLongValue(value);
    }
}
