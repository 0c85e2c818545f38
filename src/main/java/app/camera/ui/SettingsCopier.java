/*
 * Returns a copy of the received CameraSettings in which value fills one boolean argument of
 * CameraSettings.copy, with kind choosing which argument.
 */
package app.camera.ui;

import app.camera.settings.CameraSettings;

import kotlin.jvm.functions.Function1;

public final class SettingsCopier implements Function1 {
    public final int kind;
    public final boolean value;
    public SettingsCopier(int fieldIndex, boolean value) {
        this.kind = fieldIndex;
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Counting after the receiver, kind 0 puts value in the eleventh argument, kind 1 in the
        // fifth, kind 2 in the fourteenth and any other kind in the fourth. Each branch ends with
        // its own int.
        switch (this.kind) {
            case 0:
                return CameraSettings.copy((CameraSettings) receiver, null, 0, null, false, false, null, null, null, null, null, this.value, 0, null, false, 15359);
            case 1:
                return CameraSettings.copy((CameraSettings) receiver, null, 0, null, false, this.value, null, null, null, null, null, false, 0, null, false, 16367);
            case 2:
                return CameraSettings.copy((CameraSettings) receiver, null, 0, null, false, false, null, null, null, null, null, false, 0, null, this.value, 8191);
            default:
                return CameraSettings.copy((CameraSettings) receiver, null, 0, null, this.value, false, null, null, null, null, null, false, 0, null, false, 16375);
        }
    }
}
