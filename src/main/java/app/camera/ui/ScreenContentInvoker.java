/*
 * Re-runs HomeComposablesKt.CaptureModeContent with the captured mode, two flags, modifier and
 * close callback, using the Composer it is given and flags from updateChangedFlags(1).
 */
package app.camera.ui;

import app.camera.engine.CaptureMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

import ui.UiModifier;

public final class ScreenContentInvoker implements Function2 {

    public final CaptureMode captureMode;
    public final boolean enabled;
    public final boolean visible;
    public final UiModifier modifier;
    public final Function0 onClose;
    /**
     * The second argument is stored in enabled and the third in visible, and they reach
     * CaptureModeContent in that order as its second and third arguments. visibleStateId is not
     * kept.
     */
    public ScreenContentInvoker(CaptureMode captureMode, boolean visible, boolean enabled, UiModifier modifier, Function0 onClose, int visibleStateId) {
        this.captureMode = captureMode;
        this.enabled = visible;
        this.visible = enabled;
        this.modifier = modifier;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composer, Object encodedComposite) {
        Composer composer2 = (Composer) composer;
        ((Integer) encodedComposite).getClass();
        // The incoming changed value is only cast to Integer; the flags passed on are fixed.
        int x = Updater.updateChangedFlags(1);
        HomeComposablesKt.CaptureModeContent(this.captureMode, this.enabled, this.visible, this.modifier, this.onClose, composer2, x);
        return kotlin.Unit.INSTANCE;
    }
}
