/*
 * Forwards five captured values to HomeComposablesKt.ZoomRuler when invoked with a composer,
 * passing flags from P.y_2.y(1) rather than the incoming integer.
 */
package app.camera.ui;

import kotlin.Unit;

public final class ControlPanelAction implements h3.e_2 {
    public final float $startValue;
    public final float $maxRange;
    public final float $fraction;
    public final W2.c_2 $tickValues;
    public final float $selectedValue;

    public ControlPanelAction(float startValue, float maxRange, float fraction,
                              W2.c_2 tickValues, float selectedValue, int changed) {
        this.$startValue = startValue;
        this.$maxRange = maxRange;
        this.$fraction = fraction;
        this.$tickValues = tickValues;
        this.$selectedValue = selectedValue;
    }

    @Override
    public final Object f(Object obj, Object top) {
        P.r_2 composer = (P.r_2) obj;
        ((Integer) top).intValue();

        float zoomStart       =  this.$startValue;
        // The field $maxRange fills ZoomRuler's second position, so swapping it with $startValue
        // would still compile but shift the ruler's inputs.
        float zoomValue       =  this.$maxRange;
        float fraction        =  this.$fraction;
        W2.c_2 tickValues     =  this.$tickValues;
        float selectedValue   =  this.$selectedValue;
        // Flags are recomputed from a constant, so the value unboxed from top has no effect on the
        // call.
        int changedFlags      =  P.y_2.y(1);

        HomeComposablesKt.ZoomRuler(
                zoomStart,
                zoomValue,
                fraction,
                tickValues,
                selectedValue,
                composer,
                changedFlags
        );

        return Unit.INSTANCE;
    }
}
