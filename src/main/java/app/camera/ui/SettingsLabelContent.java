/*
 * Draws chip labels and re-enters a section header, by kind. Kinds 5 and 6 build a label from the
 * captured value and draw it only when the changed flags say to run. Every other kind calls
 * CameraPrompts.showSectionHeader with the captured text and the stored flags.
 */
package app.camera.ui;

import app.camera.settings.Resolution;
import app.camera.settings.VideoCodec;
import kotlin.Unit;

/**
 * Composable lambdas chosen by kind. 5 is the label of a codec chip and 6 of a resolution
 * chip; 7 is the restart lambda of CameraPrompts.showSectionHeader.
 */
public class SettingsLabelContent implements h3.e_2 {
    public final int kind;
    /**
     * Set only by the three-argument constructor; the two-argument one leaves it at 0.
     */
    public final int changed;
    public final Object value;

    public SettingsLabelContent(int kind, Object value) {
        this.kind = kind;
        this.changed = 0;
        this.value = value;
    }

    public SettingsLabelContent(int changed, int kind, String text) {
        this.kind = kind;
        this.changed = changed;
        this.value = text;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        P.r_2 composer = (P.r_2) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 5:
            case 6:
                // value must match the kind, a VideoCodec for 5 or a Resolution for 6, or the cast
                // below throws.
                if (composer.R(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // A codec shows its name (AVC, HEVC); a resolution its height, e.g. 1080p.
                    String label = this.kind == 5 ? ((VideoCodec) this.value).name() : ((Resolution) this.value).height + "p";
                    M.g2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.U();
                }
                break;
            default:
                // The stored flags are forwarded with bit 0 set, so 0 becomes 1 and 4 becomes 5.
                CameraPrompts.showSectionHeader((String) this.value, composer, P.y_2.y(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
