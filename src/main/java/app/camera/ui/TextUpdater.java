/*
 * A Function1 with two uses. Kind 0 returns a CameraSettings copy with text as the sixth argument
 * after the receiver, which is how SaveNameAction stores a folder name. Any other kind sets text
 * as the content description on a semantics receiver and passes 5 to setRole.
 */
package app.camera.ui;

import app.camera.settings.CameraSettings;

import kotlin.jvm.functions.Function1;

import semantics.SemanticsProperties;
import semantics.SemanticsReceiver;

import kotlin.Unit;

public final class TextUpdater implements Function1 {
    public final int kind;
    public final String text;
    public TextUpdater(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object received) {
        switch (this.kind) {
            case 0:
                return CameraSettings.copy((CameraSettings) received, null, 0, null, false, false, this.text, null, null, null, null, false, 0, null, false, 16351);
            default:
                // Non-zero kinds need a SemanticsReceiver here, or the cast throws.
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) received;
                SemanticsProperties.setContentDescription(semanticsReceiver, this.text);
                SemanticsProperties.setRole(semanticsReceiver, 5);
                return Unit.INSTANCE;
        }
    }
}
