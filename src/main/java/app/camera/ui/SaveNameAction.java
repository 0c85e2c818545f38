/*
 * Trims nameState. If the result is non-empty and differs from the stored folderName, it writes
 * the name into settings through a TextUpdater of kind 0 and launches a RenameFileJob on the IO
 * scheduler in scope. dialogOpen is set to false whether or not anything was saved.
 */
package app.camera.ui;

import app.camera.settings.CameraSettings;

import com.bravatro.cloudcamera.CameraApp;

import kotlin.jvm.functions.Function0;

import runtime.MutableState;

import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

import tasks.DispatcherHolder;
import tasks.Launcher;
import tasks.Navigator;

import kotlin.text.StringsKt;

import kotlin.Unit;

/**
 * Saves the typed folder name, then closes the dialog.
 */
public final class SaveNameAction implements Function0 {
    public final CameraApp app;
    public final Navigator scope;
    public final MutableState nameState;
    public final MutableState settingsState;
    public final MutableState dialogOpen;

    public SaveNameAction(MutableState nameState, MutableState settingsState, MutableState dialogOpen, CameraApp app, Navigator scope) {
        this.app = app;
        this.scope = scope;
        this.nameState = nameState;
        this.settingsState = settingsState;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public final Object invoke() {
        // Example: "  Trips " becomes "Trips" and is saved if new; "   " trims to empty and saves
        // nothing.
        String trimmed = StringsKt.trim((String) this.nameState.getValue()).toString();
        if (trimmed.length() > 0 && !trimmed.equals(((CameraSettings) this.settingsState.getValue()).folderName)) {
            CameraApp cameraApp = this.app;
            // The settings update is requested before the rename job is launched, and both get the
            // same trimmed string.
            cameraApp.getSettings().update(new TextUpdater(0, trimmed));
            // read only so that the dispatcher holder is initialised
            DefaultScheduler dispatcher = DispatcherHolder.DEFAULT;
            IoScheduler coroutineContext = IoScheduler.INSTANCE;
            RenameFileJob renameFileJob = new RenameFileJob(cameraApp, trimmed, null);
            Launcher.launch(this.scope, coroutineContext, null, renameFileJob, 2);
        }
        Boolean bool = Boolean.FALSE;
        this.dialogOpen.setValue(bool);
        return Unit.INSTANCE;
    }
}
