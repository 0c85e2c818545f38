/*
 * One Function2 class covers three composable callbacks, picked by the kind that each constructor
 * fixes. Kind 0 shows the home screen for an activity. Kind 1 shows a save text button whose
 * action is remembered across passes. Any other kind draws an image. Each case casts the five
 * Object fields back to the types its constructor stored, so a field's meaning depends on kind.
 * Cases 0 and 2 ignore the incoming changed int and pass fixed flags from
 * Updater.updateChangedFlags instead.
 */
package app.camera.ui;

import tasks.Navigator;
import kotlin.Unit;
import com.bravatro.cloudcamera.CameraApp;
import com.bravatro.cloudcamera.ui.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import material.ActionButton;
import modifiers.BoxAlignment;
import modifiers.UiModifier;
import painting.ImagePainter;
import resources.UiResources;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.MutableState;
import runtime.Updater;
import scaling.ScaleMode;

public final class CameraScreenLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. The default branch of invoke handles 2.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    /**
     * The argument order differs from the field order: quinary holds the Function1 and
     * quaternary a Function0. invoke reads them back the same way. The trailing int is not
     * stored.
     */
    public CameraScreenLambda(MainActivity primary, Function0 secondary, Function0 tertiary, Function1 quinary, Function0 quaternary, int i) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quinary = quinary;
        this.quaternary = quaternary;
    }

    /**
     * As in the first constructor, argument order differs from field order. draft goes to
     * quaternary and dialogOpen to quinary, while the app and navigator fill secondary and
     * tertiary. Case 1 reads them back the same way.
     */
    public CameraScreenLambda(MutableState primary, MutableState quaternary, MutableState quinary, CameraApp secondary, Navigator tertiary) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    /**
     * The trailing int is not stored, and the image case always uses fixed change flags.
     */
    public CameraScreenLambda(ImagePainter primary, String secondary, UiModifier tertiary, BoxAlignment quaternary, ScaleMode quinary, int i) {
        this.kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                MainActivity this$0 = (MainActivity) primary;
                Function0 onOpenPermissions = (Function0) secondary;
                Function0 onSignInDrive = (Function0) tertiary;
                Function1 onFolderLinkInput = (Function1) quinary;
                Function0 onOpenFolderInDrive = (Function0) quaternary;
                Composer p02 = (Composer) p0;
                // The changed argument p1 is not read here. The home screen always receives
                // updateChangedFlags(1), whatever the caller passed.
                HomeComposablesKt.homeScreen(this$0, onOpenPermissions, onSignInDrive, onFolderLinkInput, onOpenFolderInDrive, p02, Updater.updateChangedFlags(1));
                break;
            case 1:
                MutableState settings = (MutableState) primary;
                CameraApp this$12 = (CameraApp) secondary;
                Navigator navigator = (Navigator) tertiary;
                MutableState draft = (MutableState) quaternary;
                MutableState dialogOpen = (MutableState) quinary;
                Composer $composer = (Composer) p0;
                int $changed = (int) p1;
                // The body runs unless the low two bits of $changed equal 2. For example, $changed
                // = 2 gives (0, false), and the composer may then skip to the group end.
                if ($composer.shouldExecute(($changed & 1), ($changed & 3) != 2)) {
                    // Non-short-circuit | runs all three checks on every pass, so their call
                    // sequence never depends on an earlier result. draft and dialogOpen are not
                    // checked, so only a change to settings, app or navigator, or an empty slot,
                    // rebuilds the action.
                    boolean invalid = $composer.changed(settings) | $composer.changedInstance(this$12) | $composer.changedInstance(navigator);
                    // The remembered slot holds the SaveNameAction from an earlier pass. It is
                    // reused as long as none of the checked inputs changed and the slot is not
                    // empty.
                    Object action = $composer.rememberedValue();
                    if (invalid || action == ComposerConstants.EMPTY) {
                        SaveNameAction saveAction = new SaveNameAction(draft, settings, dialogOpen, this$12, navigator);
                        $composer.updateRememberedValue(saveAction);
                        action = saveAction;
                    }
                    // draft and dialogOpen reach the button only through the remembered action's
                    // constructor, not through this call.
                    ActionButton.textButton((Function0) action, null, false, null, null, null, CameraPrompts.saveLabel, $composer, 805306368, 510);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            default:
                // Reached for kind 2 and any other kind above 1. The modifier sits in tertiary and
                // the alignment in quaternary, so the argument order to UiResources.image differs
                // from field order.
                String label = (String) secondary;
                ImagePainter leadingIcon = (ImagePainter) primary;
                BoxAlignment trailingContent = (BoxAlignment) quaternary;
                ScaleMode containerColor = (ScaleMode) quinary;
                UiModifier colors = (UiModifier) tertiary;
                Composer composer = (Composer) p0;
                UiResources.image(leadingIcon, label, colors, trailingContent, containerColor, composer, Updater.updateChangedFlags(24961));
                break;
        }
        return Unit.INSTANCE;
    }
}
