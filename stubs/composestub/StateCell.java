package composestub;

import java.util.Objects;

/** Compose stand-in (stubs/): the value and the write that schedules a pass, shared by the state holders. */
abstract class StateCell {
    private volatile Object value;

    StateCell(Object value) {
        this.value = value;
    }

    final void write(Object newValue) {
        if (!Objects.equals(value, newValue)) {
            // The write is seen by every thread at once, where Compose keeps a write made in a
            // snapshot hidden until that snapshot is applied.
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
}
