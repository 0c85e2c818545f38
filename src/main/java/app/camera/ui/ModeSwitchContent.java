/*
 * Holds a label, an enabled flag and a callback, and when f is called draws one of three rows
 * chosen by mode: 0 gives the folder selector row, 1 a radio row, and anything else a toggle
 * setting row.
 */
package app.camera.ui;

import kotlin.Unit;

public final class ModeSwitchContent implements h3.e_2 {
    public final int mode;
    public final String label;
    public final boolean enabled;
    /**
     * Must be an h3.a_2 when mode is 0 or 1 and an h3.c_2 otherwise; a mismatch makes the cast in
     * f throw ClassCastException.
     */
    public final kotlin.Function content;

    public ModeSwitchContent(String label, boolean enabled, kotlin.Function content, int changed, int mode) {
        this.mode = mode;
        this.label = label;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                h3.a_2 onClick = (h3.a_2) this.content;
                P.r_2 composer = (P.r_2) p1;
                // The flags here (385, against 1 in the other branches) are fixed and not taken
                // from the caller.
                int changedFlags = P.y_2.y(385);
                HomeComposablesKt.folderSelectorRow(this.label, this.enabled, onClick, composer, changedFlags);
                break;
            }

            case 1: {
                h3.a_2 onClick = (h3.a_2) this.content;
                P.r_2 composer = (P.r_2) p1;
                int changedFlags = P.y_2.y(1);
                CameraPrompts.showRadioRow(this.label, this.enabled, onClick, composer, changedFlags);
                break;
            }

            default: {
                h3.c_2 onToggle = (h3.c_2) this.content;
                P.r_2 composer = (P.r_2) p1;
                int changedFlags = P.y_2.y(1);
                CameraPrompts.showToggleSettingRow(this.label, this.enabled, onToggle, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
