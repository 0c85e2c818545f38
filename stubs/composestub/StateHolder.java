package composestub;

import java.util.Objects;

/**
 * Compose stand-in (stubs/): the state holder behind mutableStateOf (and the Int/Long variants
 * below). A write of a different value schedules one new pass of every live composition.
 */
public class StateHolder<T> implements androidx.compose.runtime.MutableState<T> {
    private volatile Object value;

    public StateHolder(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        return (T) value;
    }

    @Override
    public void setValue(T newValue) {
        write(newValue);
    }

    final void write(Object newValue) {
        if (!Objects.equals(value, newValue)) {
            value = newValue;
            Composition.invalidateAll();
        }
    }

    final Object raw() {
        return value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }

    /** mutableIntStateOf */
    public static final class IntHolder extends StateHolder<Integer> implements androidx.compose.runtime.MutableIntState {
        public IntHolder(int value) {
            super(value);
        }

        @Override
        public int getIntValue() {
            return ((Number) raw()).intValue();
        }

        @Override
        public void setIntValue(int v) {
            write(v);
        }
    }

    /** mutableLongStateOf */
    public static final class LongHolder extends StateHolder<Long> implements androidx.compose.runtime.MutableLongState {
        public LongHolder(long value) {
            super(value);
        }

        @Override
        public long getLongValue() {
            return ((Number) raw()).longValue();
        }

        @Override
        public void setLongValue(long v) {
            write(v);
        }
    }
}
