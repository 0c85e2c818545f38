/*
 * Supplies the content drawn inside buttons: one class covers eleven fixed labels plus a default
 * one, and the integer passed at construction picks which. Each call to invoke unpacks its three
 * untyped arguments, checks that the receiver is not null and asks the composer whether to draw.
 * It then either emits a single LabelText.text call with a string looked up through Strings.get,
 * or tells the composer to skip the group. The instance keeps no state beyond that integer, so one
 * object can be invoked any number of times.
 */
package app.camera.ui;

import com.bravatro.cloudcamera.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import graphics.Colors;
import layout.ButtonContentScope;
import material.LabelText;
import app.res.Strings;
import runtime.UiComposer;
import unit.TextUnits;
import kotlin.jvm.internal.Intrinsics;

/**
 * Label content for buttons; {@code kind} selects which label is drawn.
 */
public final class ButtonLabelLambda implements Function3 {
    /**
     * Set once in the constructor and read on every invoke. Values 0 to 10 select a matching case,
     * and any other value, negative ones included, falls through to the default branch.
     */
    public final int kind;

    /**
     * No range check happens here, so an out-of-range kind is accepted and only shows up later as
     * the default label.
     */
    public ButtonLabelLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Arguments arrive untyped: receiver must be a ButtonContentScope, composer a UiComposer and
     * changed a boxed Integer, or the casts throw ClassCastException. Every branch returns
     * Unit.INSTANCE, whether it drew the label or skipped.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // Every branch repeats the same steps and differs only in the string resource and in the
        // extra text arguments. Case 1 and the default both show privacy_policy, and the default
        // adds a 13 sp size.
        switch (this.kind) {
            case 0:
                ButtonContentScope $this$Button = (ButtonContentScope) receiver;
                UiComposer $composer = (UiComposer) composer;
                // A null changed argument fails here with NullPointerException on unboxing, before
                // the receiver check below runs.
                int $changed = ((Integer) changed).intValue();
                // A null receiver gets past the cast above, since casting null succeeds, and is
                // stopped here with NullPointerException. The quoted name only appears in that
                // exception's message; cases 0 and 9 pass $this$Button and the rest pass
                // $this$TextButton.
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                // The first argument is bit 0 of changed, and the second is false only when bit 4
                // is set and bit 0 is clear. Worked values: changed 16 gives 16 & 17 = 16, so (0,
                // false); changed 17 gives 17, so (1, true); changed 0 gives 0, so (0, true). The
                // same test is copied into every case below.
                if ($composer.shouldRender($changed & 1, ($changed & 17) != 16)) {
                    // Only the text is given, and every other argument is null, zero or false. The
                    // final mask 131070 is 0x1FFFE, with bits 1 to 16 set and bit 0 clear.
                    LabelText.text(Strings.get(R.string.grant_access), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    // Taken when shouldRender returns false; nothing is drawn, yet the branch
                    // still goes on to return Unit.INSTANCE.
                    $composer.skipGroup();
                }
                return Unit.INSTANCE;
            case 1:
                ButtonContentScope $this$TextButton = (ButtonContentScope) receiver;
                UiComposer $composer2 = (UiComposer) composer;
                int $changed2 = ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer2.shouldRender($changed2 & 1, ($changed2 & 17) != 16)) {
                    LabelText.text(Strings.get(R.string.privacy_policy), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipGroup();
                }
                return Unit.INSTANCE;
            case 2:
                ButtonContentScope $this$TextButton2 = (ButtonContentScope) receiver;
                UiComposer $composer3 = (UiComposer) composer;
                int $changed3 = ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton2, "$this$TextButton");
                if ($composer3.shouldRender($changed3 & 1, ($changed3 & 17) != 16)) {
                    LabelText.text(Strings.get(R.string.dialog_save), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, $composer3, 0, 0, 131070);
                } else {
                    $composer3.skipGroup();
                }
                return Unit.INSTANCE;
            case 3:
                ButtonContentScope $this$TextButton3 = (ButtonContentScope) receiver;
                UiComposer $composer4 = (UiComposer) composer;
                int $changed4 = ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton3, "$this$TextButton");
                if ($composer4.shouldRender($changed4 & 1, ($changed4 & 17) != 16)) {
                    LabelText.text(Strings.get(R.string.dialog_cancel), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, $composer4, 0, 0, 131070);
                } else {
                    $composer4.skipGroup();
                }
                return Unit.INSTANCE;
            case 4:
                ButtonContentScope $this$TextButton4 = (ButtonContentScope) receiver;
                UiComposer $composer5 = (UiComposer) composer;
                int $changed5 = ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton4, "$this$TextButton");
                if ($composer5.shouldRender($changed5 & 1, ($changed5 & 17) != 16)) {
                    LabelText.text(Strings.get(R.string.close), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, $composer5, 0, 0, 131070);
                } else {
                    $composer5.skipGroup();
                }
                return Unit.INSTANCE;
            case 5:
                ButtonContentScope $this$TextButton5 = (ButtonContentScope) receiver;
                UiComposer $composer6 = (UiComposer) composer;
                int $changed6 = ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton5, "$this$TextButton");
                if ($composer6.shouldRender($changed6 & 1, ($changed6 & 17) != 16)) {
                    LabelText.text(Strings.get(R.string.create), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, $composer6, 0, 0, 131070);
                } else {
                    $composer6.skipGroup();
                }
                return Unit.INSTANCE;
            case 6:
                ButtonContentScope $this$TextButton6 = (ButtonContentScope) receiver;
                UiComposer $composer7 = (UiComposer) composer;
                int $changed7 = ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton6, "$this$TextButton");
                if ($composer7.shouldRender($changed7 & 1, ($changed7 & 17) != 16)) {
                    LabelText.text(Strings.get(R.string.sign_out), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, $composer7, 0, 0, 131070);
                } else {
                    $composer7.skipGroup();
                }
                return Unit.INSTANCE;
            case 7:
                ButtonContentScope $this$TextButton7 = (ButtonContentScope) receiver;
                UiComposer $composer8 = (UiComposer) composer;
                int $changed8 = ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton7, "$this$TextButton");
                if ($composer8.shouldRender($changed8 & 1, ($changed8 & 17) != 16)) {
                    LabelText.text(Strings.get(R.string.rename), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, $composer8, 0, 0, 131070);
                } else {
                    $composer8.skipGroup();
                }
                return Unit.INSTANCE;
            case 8:
                ButtonContentScope $this$TextButton8 = (ButtonContentScope) receiver;
                UiComposer $composer9 = (UiComposer) composer;
                int $changed9 = ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton8, "$this$TextButton");
                if ($composer9.shouldRender($changed9 & 1, ($changed9 & 17) != 16)) {
                    LabelText.text(Strings.get(R.string.open_in_drive), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, $composer9, 0, 0, 131070);
                } else {
                    $composer9.skipGroup();
                }
                return Unit.INSTANCE;
            case 9:
                ButtonContentScope $this$Button2 = (ButtonContentScope) receiver;
                UiComposer $composer10 = (UiComposer) composer;
                int $changed10 = ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter($this$Button2, "$this$Button");
                if ($composer10.shouldRender($changed10 & 1, ($changed10 & 17) != 16)) {
                    // Differs from the plain cases in two values. The mask 131062 is 131070 minus
                    // 8, clearing bit 3, which matches the fourth argument now carrying
                    // TextUnits.sp(18). The 3072 passed in the first int after the composer equals
                    // 3 shifted left by 10.
                    LabelText.text(Strings.get(R.string.continue_button), null, 0, TextUnits.sp(18), null, 0, null, 0, 0, false, 0, 0, null, $composer10, 3072, 0, 131062);
                } else {
                    $composer10.skipGroup();
                }
                return Unit.INSTANCE;
            case 10:
                ButtonContentScope $this$TextButton9 = (ButtonContentScope) receiver;
                UiComposer $composer11 = (UiComposer) composer;
                int $changed11 = ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton9, "$this$TextButton");
                if ($composer11.shouldRender($changed11 & 1, ($changed11 & 17) != 16)) {
                    // Here the third argument is a colour from Colors.fromArgb. The mask 131066 is
                    // 131070 minus 4, clearing bit 2 to match that third position, and 384 is 3
                    // shifted left by 7, three places below the 3072 used when the fourth argument
                    // is set.
                    LabelText.text(Strings.get(R.string.later), null, Colors.fromArgb(4292533472L), 0, null, 0, null, 0, 0, false, 0, 0, null, $composer11, 384, 0, 131066);
                } else {
                    $composer11.skipGroup();
                }
                return Unit.INSTANCE;
            // Reached for every kind outside 0 to 10. It draws the same privacy_policy string as
            // case 1, but at TextUnits.sp(13), with the same 3072 and 131062 pair as case 9.
            default:
                ButtonContentScope $this$TextButton10 = (ButtonContentScope) receiver;
                UiComposer $composer12 = (UiComposer) composer;
                int $changed12 = ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton10, "$this$TextButton");
                if ($composer12.shouldRender($changed12 & 1, ($changed12 & 17) != 16)) {
                    LabelText.text(Strings.get(R.string.privacy_policy), null, 0, TextUnits.sp(13), null, 0, null, 0, 0, false, 0, 0, null, $composer12, 3072, 0, 131062);
                } else {
                    $composer12.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
