package composestub;


/**
 * Compose stand-in (stubs/): the state holder behind mutableStateOf (and, below, the Int and Long
 * variants). A write of a different value schedules one new pass of every live composition.
 */
public final class StateHolder extends StateCell implements androidx.compose.runtime.MutableState<Object>, P.n0_2 {
    /**
     * Takes no SnapshotMutationPolicy and is no SnapshotMutableState, unlike the holder Compose's
     * mutableStateOf returns.
     */
    public StateHolder(Object value) {
        super(value);
    }

    @Override
    public Object getValue() {
        return raw();
    }

    @Override
    public void setValue(Object newValue) {
        write(newValue);
    }

    /** mutableIntStateOf */
    public static final class IntHolder extends StateCell implements androidx.compose.runtime.MutableIntState {
        public IntHolder(int value) {
            super(value);
        }

        @Override
        public Integer getValue() {
            return (Integer) raw();
        }

        @Override
        public void setValue(Integer v) {
            write(v);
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
    public static final class LongHolder extends StateCell implements androidx.compose.runtime.MutableLongState {
        public LongHolder(long value) {
            super(value);
        }

        @Override
        public Long getValue() {
            return (Long) raw();
        }

        @Override
        public void setValue(Long v) {
            write(v);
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
