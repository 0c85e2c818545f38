/*
 * Single-argument callback whose kind decides how the argument meets a shared ObservableState.
 * Kinds 0 to 5 write into the state: 0 to 2 store a LayoutHandle, 3 ignores the point and stores
 * Boolean.TRUE, and 4 and 5 store a String. Kind 6 and the default treat the state's current value
 * as a Function1 and call it; kind 6 returns the result as a float and the default returns Unit.
 * ComposableContent remembers a kind-0 instance as its positioning callback.
 */
package app.core;

import kotlin.Unit;
import composeruntime.ObservableState;
import kotlin.jvm.functions.Function1;
import geometry.PointValue;
import measure.LayoutHandle;
import metrics.Metrics;

public final class StateSetter implements h3.c_2 {

    public final int kind;
    public final ObservableState state;

    public StateSetter(ObservableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g(Object p1) {
        switch (kind) {
            case 0 -> {
                LayoutHandle value = (LayoutHandle) p1;
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 1 -> {
                LayoutHandle value = (LayoutHandle) p1;
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 2 -> {
                LayoutHandle commit = (LayoutHandle) p1;
                state.setValue(commit);
                return Unit.INSTANCE;
            }
            case 3 -> {
                PointValue record = (PointValue) p1;
                int count = Metrics.count;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 4 -> {
                String rawValue = (String) p1;
                state.setValue(rawValue);
                return Unit.INSTANCE;
            }
            case 5 -> {
                String input = (String)p1;
                state.setValue(input);
                return Unit.INSTANCE;
            }
            case 6 -> {
            Float value = (Float)p1;
            // The stored function must return a Number; otherwise the cast throws
            // ClassCastException.
            float focalY = ((Number)((Function1)state.getValue()).invoke(value)).floatValue();
            return focalY;
        }
            default -> {
            PointValue point = (PointValue)p1;
            ((Function1)state.getValue()).invoke(point);
            return Unit.INSTANCE;
        }
    }
    }
}
