/*
 * Draws one icon for a composition pass. The tint comes from the duration field, dimmed to 0.35
 * alpha through Colors.withAlpha when enabled is false. The icon's opacity follows the current
 * float held in progress. When the changed bits let the composer skip, nothing is drawn and the
 * group is skipped instead.
 */
package app.camera.ui;

import kotlin.Unit;
import collections.ListBuilder;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import material.IconKit;
import modifiers.EmptyModifier;
import modifiers.UiModifier;
import runtime.Composer;
import runtime.StateValue;
import vector.VectorIcon;

public final class AnimatedBackgroundLambda implements Function2 {
    public final boolean enabled;
    public final long duration;
    public final VectorIcon spec;
    public final String label;
    public final StateValue progress;

    public AnimatedBackgroundLambda(boolean enabled, long duration, VectorIcon spec, String label, StateValue progress) {
        this.enabled = enabled;
        this.duration = duration;
        this.spec = spec;
        this.label = label;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (int) p2;
        // With changed = 2 the low bit is 0 and the second test is false, so the composer may
        // skip. With changed = 3 both tests favor running the body.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long duration = this.duration;
            long tint = this.enabled ? duration : (Colors.withAlpha(0.35f, duration));
            // progress is read on every executed pass, so whatever number it holds at that moment
            // becomes the icon's alpha.
            float alpha = ((Number) this.progress.getValue()).floatValue();
            UiModifier modifier = ListBuilder.alpha(EmptyModifier.INSTANCE, alpha);
            IconKit.icon(this.spec, this.label, modifier, tint, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
