package app.camera.ui;

import functions.ClickAction;
import functions.ComposeLambda;

import runtime.Composer;
import runtime.Updater;

import kotlin.Unit;

/**
 * Restart lambda that shows ConfirmPrompt for kind 0 and ChoicePrompt for any other kind, with the
 * same two actions.
 */
public final class DualActionHost implements ComposeLambda {
    public final ClickAction primary;
    public final ClickAction secondary;
    public final int kind;
    public DualActionHost(ClickAction primary, ClickAction secondary, int i, int kind) {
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
                // ConfirmPrompt gets flags from updateChangedFlags(7) and ChoicePrompt from
                // updateChangedFlags(1). The incoming value is ignored.
                int changedFlags = Updater.updateChangedFlags(7);
                CameraPrompts.showResolutionPicker((h3.a_2) this.primary, (h3.a_2) this.secondary, (P.r_2) composer, changedFlags);
                break;
            default:
                int compositionRevision = Updater.updateChangedFlags(1);
                CameraPrompts.showUpgradePrompt((h3.a_2) this.primary, (h3.a_2) this.secondary, (P.r_2) composer, compositionRevision);
                break;
        }
        return Unit.INSTANCE;
    }
}
