/*
 * Captures the arguments of a thumbnail card and, when invoked with a composer, composes
 * HomeComposablesKt.thumbnailCard with them. The second invoke argument and the constructor's
 * trailing int are ignored.
 */
package app.camera.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifiers.UiModifier;
import runtime.Composer;
import runtime.Updater;

public final class TextLabelLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final int style;
    public final UiModifier modifier;
    public final Function0 content;

    public TextLabelLambda(String text, boolean enabled, int style, UiModifier modifier, Function0 content, int dummy) {
        this.text = text;
        this.enabled = enabled;
        this.style = style;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Fixed flags replace whatever changed value the caller passed.
        int changed = Updater.updateChangedFlags(1);
        HomeComposablesKt.thumbnailCard(this.text, this.enabled, this.style, this.modifier, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
