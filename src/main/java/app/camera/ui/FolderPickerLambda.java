/*
 * Compose content lambda whose behaviour is chosen by kind. Kind 0 calls ActionButton.render with
 * onDismiss and CameraPrompts.closeLabel, and kind 1 hands onDismiss to
 * CameraPrompts.showFolderPicker. invoke casts the composer and the changed flags to the types
 * each kind needs.
 */
package app.camera.ui;

import composables.LambdaContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.ActionButton;

import runtime.Composer;
import runtime.Updater;

import kotlin.Unit;

/**
 * The kind comes from the constructor used: the one-argument form gives kind 0, and the
 * two-argument form gives kind 1 and ignores its int.
 */
public final class FolderPickerLambda implements Function2 {
    public final Function0 onDismiss;

    /**
     * Fixed by the constructor, so one instance always takes the same branch of invoke.
     */
    public final int kind;
    public FolderPickerLambda(Function0 onDismiss) {
        this.kind = 0;
        this.onDismiss = onDismiss;
    }

    public FolderPickerLambda(Function0 onDismiss, int i) {
        this.kind = 1;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                int changed2 = ((Integer) changed).intValue();
                // Kind 0 renders only when bit 0 is set or the bits under mask 3 differ from 2.
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    LambdaContent action = CameraPrompts.closeLabel;
                    // Tracing the test above: changed 2 passes 0 and false, while changed 3 passes
                    // 1 and true.
                    ActionButton.render(onDismiss, null, false, null, null, null, action, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).getClass();
                // Kind 1 ignores the incoming flags and passes updateChangedFlags(7) to
                // showFolderPicker.
                int changed3 = Updater.updateChangedFlags(7);
                // onDismiss must also be an h3.a_2 here, or the cast throws ClassCastException.
                CameraPrompts.showFolderPicker((h3.a_2) onDismiss, (P.r_2) composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
