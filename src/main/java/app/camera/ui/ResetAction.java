/*
 * Function0 that sets a boolean state to false and stamps the current elapsed time into a long
 * state. Both kinds run the same two steps. ZoomGestureHandler creates one for drag end and one
 * for cancel, so either way the pinch flag drops and its end time is recorded.
 */
package app.camera.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import state.MutableLong;
import state.MutableValue;

public final class ResetAction implements Function0 {
    public final int kind;
    public final MutableLong intState;
    public final MutableValue state;

    /**
     * The parameters come in the order value, long, kind, which differs from the field order.
     */
    public ResetAction(MutableValue mutableValue, MutableLong mutableLong, int i) {
        this.kind = i;
        this.state = mutableValue;
        this.intState = mutableLong;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int i = HomeComposablesKt.NONE_INDEX;
                this.state.setValue(Boolean.FALSE);
                // elapsedRealtime is milliseconds since boot, so the stamp is unaffected by
                // wall-clock changes.
                this.intState.setLong(SystemClock.elapsedRealtime());
                return Unit.INSTANCE;
            }
            default: {
                int i2 = HomeComposablesKt.NONE_INDEX;
                this.state.setValue(Boolean.FALSE);
                this.intState.setLong(SystemClock.elapsedRealtime());
                return Unit.INSTANCE;
            }
        }
    }
}
