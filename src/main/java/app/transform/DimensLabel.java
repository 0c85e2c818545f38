package app.transform;

import app.camera.settings.Dimens;

/**
 * LabelContent under the name the resolution chips use (kind 6).
 */
public final class DimensLabel extends LabelContent {
    public DimensLabel(int kind, Dimens dimens) {
        super(kind, dimens);
    }
}
