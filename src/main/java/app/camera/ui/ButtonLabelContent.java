/*
 * Picks each button's text from accountState and draws it with LabelText.render. A null String
 * means no account and gives the sign-in string; any other value gives the branch's own string.
 * Both branches first reject a null receiver scope. When shouldExecute returns false, they skip to
 * the group end instead of drawing.
 */
package app.camera.ui;

import com.bravatro.cloudcamera.R;

import kotlin.jvm.functions.Function3;

import layout.ButtonScope;

import material.LabelText;

import app.res.Strings;

import runtime.Composer;
import runtime.StateValue;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Label content for two buttons that share one account state. Kind 0 fills a Button and any other
 * kind fills an OutlinedButton.
 */
public final class ButtonLabelContent implements Function3 {
    public final int kind;
    public final StateValue accountState;
    public ButtonLabelContent(StateValue stateValue, int i) {
        this.kind = i;
        this.accountState = stateValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                // The changed flags arrive boxed as an Integer, so a null here throws on unboxing.
                int rawSet = ((Integer) obj3).intValue();
                // Throws when the receiver scope is null, naming the receiver in the message.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.shouldExecute(rawSet & 1, (rawSet & 17) != 16)) {
                    // No signed-in account selects the shared label; an account selects this
                    // button's own label.
                    LabelText.render((String) this.accountState.getValue() == null ? Strings.get(R.string.sign_in) : Strings.get(R.string.authorize_drive), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // Skipping leaves what this group emitted before in place rather than drawing
                    // a new label.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int rawSet2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$OutlinedButton");
                if (composer2.shouldExecute(rawSet2 & 1, (rawSet2 & 17) != 16)) {
                    // Without an account this branch shows the same sign-in string as the other
                    // branch; with one it shows the switch-account string.
                    LabelText.render((String) this.accountState.getValue() == null ? Strings.get(R.string.sign_in) : Strings.get(R.string.switch_account), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
