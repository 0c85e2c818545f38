/*
 * Redraws HomeComposablesKt.DurationLabel with the captured duration and modifier, passing flags
 * from updateChangedFlags(1) instead of the incoming changed value. The constructor's int argument
 * is not stored.
 */
package app.camera.ui;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

import ui.UiModifier;

import kotlin.Unit;

public final class TimerLabelContent implements Function2 {
    public final long durationMs;
    public final UiModifier modifier;

    public TimerLabelContent(long durationMs, UiModifier modifier, int i) {
        this.durationMs = durationMs;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object personaliseStateId) {
        Composer composer2 = (Composer) composer;
        ((Integer) personaliseStateId).getClass();
        int changedState = Updater.updateChangedFlags(1);
        HomeComposablesKt.DurationLabel(this.durationMs, this.modifier, composer2, changedState);
        return Unit.INSTANCE;
    }
}
