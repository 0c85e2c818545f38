/*
 * Runs one of two button actions from three captured values. Kind 2 reads the engine state at
 * click time and posts a StateTask carrying the negated picture-in-picture flag to the engine's
 * background handler. Every other kind writes the chosen folder's id and name into the settings
 * through a single copy call, and only then runs the click callback.
 */
package app.camera.ui;

import app.camera.engine.CameraEngine;
import app.camera.engine.EngineState;
import app.camera.engine.StateTask;
import app.camera.settings.CameraSettings;

import com.bravatro.cloud.core.drive.DriveFile;
import com.bravatro.cloudcamera.CameraApp;
import kotlin.Unit;

/**
 * Function0 over three captures, chosen by kind. Kind 2 (engine, preview view, engine
 * state) turns picture-in-picture on or off; kind 3 (app, onClick, folder) makes the folder the
 * upload target and then runs onClick.
 */
public final class PipOrFolderAction implements h3.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public PipOrFolderAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 2: {
                CameraEngine engine = (CameraEngine) first;
                // StateTask receives the target value, not a toggle request, so the value is fixed
                // when the click happens.
                EngineState state = (EngineState) ((P.Y0_2) third).getValue();
                // The engine's own thread switches the second camera, like every other StateTask.
                engine.backgroundHandler.post(new StateTask(!state.pip, engine));
                break;
            }
            // Any kind other than 2 lands here, so kind 3 is not checked explicitly.
            default: {
                CameraApp app = (CameraApp) first;
                h3.a_2 onClick = (h3.a_2) second;
                DriveFile folder = (DriveFile) third;
                // Mask 15999 keeps every field but albumId (128) and albumName (256).
                app.getSettings().update((h3.c_2) settings -> CameraSettings.copy((CameraSettings) settings, null, 0,
                        null, false, false, null, null, folder.getId(), folder.getName(), null, false, 0, null, false,
                        15999));
                // Runs after update returns, so the callback comes after the settings change has
                // been submitted.
                onClick.a();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
