/*
 * Wraps one ObservableState in a callback with no arguments, whose action is fixed by kind: read a
 * required layout handle, read a theme spec, write a fixed flag, or read a Boolean. Each call
 * reads or writes the state again, so values set after construction are seen and nothing is
 * cached.
 */
package app.core;

import kotlin.Unit;
import composeruntime.ObservableState;
import errors.Errors;
import kotlin.KotlinNothingValueException;
import measure.LayoutHandle;
import theme.ThemeSpec;

/**
 * Supplies or updates the value in state, chosen by kind. Cases 0 to 2 require a layout handle,
 * and cases 4 to 10 write a fixed boolean.
 */
public final class StateAccessor implements h3.a_2 {

    public final int kind;
    public final ObservableState state;

    /**
     * The state comes first and the kind second, the reverse of the field order.
     */
    public StateAccessor(ObservableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Negative kinds and kinds above 10 all fall through to the default Boolean read.
        switch (kind) {
            case 0 -> {
                LayoutHandle content = (LayoutHandle) state.getValue();
                if (content == null) {
                    // The throw after this call ensures these cases never return null, even if the
                    // call returns normally.
                    Errors.illegalState(
                        "Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return content;
            }
            case 1 -> {
                LayoutHandle content = (LayoutHandle) state.getValue();
                if (content == null) {
                    Errors.illegalState(
                        "Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return content;
            }
            case 2 -> {
                LayoutHandle content = (LayoutHandle) state.getValue();
                if (content == null) {
                    Errors.illegalState(
                        "Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return content;
            }
            case 3 -> {
                // Unlike cases 0 to 2, this passes null through unchecked.
                return (ThemeSpec) state.getValue();
            }
            // Cases 4 to 10 differ only in the boolean written: 4, 5, 8 and 10 write false, and 6,
            // 7 and 9 write true.
            case 4 -> {state.setValue(false);return Unit.INSTANCE;}
            case 5 -> {state.setValue(false);return Unit.INSTANCE;}
            case 6 -> {state.setValue(true);return Unit.INSTANCE;}
            case 7 -> {state.setValue(true);return Unit.INSTANCE;}
            case 8 -> {state.setValue(false);return Unit.INSTANCE;}
            case 9 -> {state.setValue(true);return Unit.INSTANCE;}
            case 10 -> {state.setValue(false);return Unit.INSTANCE;}
            default -> {
                // The state must hold a Boolean or null, or the cast throws.
                Boolean value = (Boolean) state.getValue();
                return value;
            }
        }
    }
}
