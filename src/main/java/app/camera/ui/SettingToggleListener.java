/*
 * Turns a checked or unchecked event into a settings update: g unboxes its argument and passes a
 * SettingsCopier, whose code is picked from option, to app.getSettings().update.
 */
package app.camera.ui;

import com.bravatro.cloudcamera.CameraApp;
import kotlin.Unit;

public final class SettingToggleListener implements h3.c_2 {
    public final int option;
    public final CameraApp app;

    public SettingToggleListener(CameraApp app, int option) {
        this.option = option;
        this.app = app;
    }

    @Override
    public final Object g(Object p1) {
        int code = this.option;
        // A null argument throws NullPointerException on unboxing.
        boolean checked = (Boolean) p1;
        // Options 0 and 1 swap codes (1 and 0), option 2 keeps 2, and any other value, including
        // 3, maps to 3.
        switch (code) {
            case 0:
                this.app.getSettings().update(new SettingsCopier(1, checked));
                break;

            case 1:
                this.app.getSettings().update(new SettingsCopier(0, checked));
                break;

            case 2:
                this.app.getSettings().update(new SettingsCopier(2, checked));
                break;

            default:
                this.app.getSettings().update(new SettingsCopier(3, checked));
                break;
        }
        return Unit.INSTANCE;
    }
}
