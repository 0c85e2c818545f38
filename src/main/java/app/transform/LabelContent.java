package app.transform;

import app.camera.settings.Dimens;
import app.camera.settings.VideoCodec;
import app.camera.ui.CameraPrompts;

/**
 * Merged composable lambdas chosen by kind. 5 is the label of a codec chip and 6 of a resolution
 * chip; 7 is the restart lambda of CameraPrompts.showSectionHeader.
 */
public class LabelContent implements h3.e_2 {
    public final int kind;
    public final int changed;
    public final Object value;

    public LabelContent(int kind, Object value) {
        this.kind = kind;
        this.changed = 0;
        this.value = value;
    }

    public LabelContent(int changed, int kind, String text) {
        this.kind = kind;
        this.changed = changed;
        this.value = text;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        P.r_2 composer2 = (P.r_2) composer;
        int changed2 = ((Integer) changed).intValue();
        switch (this.kind) {
            case 5:
            case 6:
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    // A codec shows its name (AVC, HEVC); a resolution its height, e.g. 1080p.
                    String label = this.kind == 5 ? ((VideoCodec) this.value).name() : ((Dimens) this.value).height + "p";
                    M.g2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.U();
                }
                break;
            default:
                CameraPrompts.showSectionHeader((String) this.value, composer2, P.y_2.y(this.changed | 1));
                break;
        }
        return U2.z_2.a;
    }
}
