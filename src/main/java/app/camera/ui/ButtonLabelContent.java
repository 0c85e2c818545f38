package app.camera.ui;

import kotlin.jvm.functions.Function3;

import layout.ButtonScope;

import material.LabelText;

import resources.StringResources;

import runtime.Composer;
import runtime.StateValue;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Label content for two buttons that share one error state. Kind 0 fills a Button and any other
 * kind fills an OutlinedButton.
 */
public final class ButtonLabelContent implements Function3 {
    public final int kind;
    public final StateValue errorState;
    public ButtonLabelContent(StateValue stateValue, int i) {
        this.kind = i;
        this.errorState = stateValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int rawSet = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Bit 0 of the flags, and whether the bits under mask 17 equal 16, decide between
                // rendering and skipping the group.
                if (composer.shouldExecute(rawSet & 1, (rawSet & 17) != 16)) {
                    // A null error value selects the shared label; any non-null value selects this
                    // button's own label.
                    LabelText.render((String) this.errorState.getValue() == null ? StringResources.getString(2131493022) : StringResources.getString(2131492868), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int rawSet2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$OutlinedButton");
                if (composer2.shouldExecute(rawSet2 & 1, (rawSet2 & 17) != 16)) {
                    LabelText.render((String) this.errorState.getValue() == null ? StringResources.getString(2131493022) : StringResources.getString(2131493032), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
