package app.camera.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

import kotlin.Unit;

/**
 * Restart lambda that shows the settings sheet for kind 0 and the welcome prompt for any other kind, with the
 * same two actions.
 */
public final class DualActionHost implements Function2 {
    public final Function0 primary;
    public final Function0 secondary;
    public final int kind;
    public DualActionHost(Function0 primary, Function0 secondary, int i, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object contentModifierArgument, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) contentModifierArgument;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                // The settings sheet gets flags from updateChangedFlags(7) and the welcome prompt from
                // updateChangedFlags(1). The incoming value is ignored.
                int changedFlags = Updater.updateChangedFlags(7);
                CameraPrompts.showSettingsSheet((h3.a_2) this.primary, (h3.a_2) this.secondary, (P.r_2) composer, changedFlags);
                break;
            default:
                int compositionRevision = Updater.updateChangedFlags(1);
                CameraPrompts.showWelcomePrompt((h3.a_2) this.primary, (h3.a_2) this.secondary, (P.r_2) composer, compositionRevision);
                break;
        }
        return Unit.INSTANCE;
    }
}
