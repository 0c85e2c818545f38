/*
 * Handles a press of the capture button. It reads the current EngineState from modeState. In Photo
 * mode it sets blink, posts the shot to the engine's background handler and hands
 * ResetFlagAfterDelayJob to scope. Every other mode saves a small preview thumbnail and starts
 * RecordingService in the foreground.
 */
package app.camera.ui;

import P.Y0_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;

import app.camera.TaskRunnable;
import app.camera.engine.CameraEngine;
import app.camera.engine.CaptureMode;
import app.camera.engine.EngineState;

import app.transform.PendingCallback;

import com.bravatro.cloudcamera.service.RecordingService;
import com.bravatro.cloudcamera.ui.MainActivity;
import kotlin.Unit;

public final class CaptureButtonAction implements h3.a_2 {

    public final CameraEngine controller;
    public final t3.s_2 scope;
    public final MainActivity activity;
    public final View view;
    public final Y0_2 modeState;
    public final P.e0_2 blink;
    public final P.e0_2 previewTextureState;

    public CaptureButtonAction(CameraEngine controller, t3.s_2 scope, MainActivity activity, View view, Y0_2 modeState, P.e0_2 blink, P.e0_2 previewTextureState) {
        this.controller = controller;
        this.scope = scope;
        this.activity = activity;
        this.view = view;
        this.modeState = modeState;
        this.blink = blink;
        this.previewTextureState = previewTextureState;
    }

    @Override
    public final Object a() {
        view.performHapticFeedback(16);
        // Any mode other than CaptureMode.Photo takes the else branch, so recording is the
        // fallback for every non-photo mode.
        if (((EngineState) modeState.getValue()).mode == CaptureMode.Photo) {
            ThumbnailStore.playShutterSound(0);
            blink.setValue(Boolean.TRUE);
            PendingCallback callback = new PendingCallback(25, (byte) 0);
            // The capture runs on the engine's handler, and blink is set before posting.
            // ResetFlagAfterDelayJob is the only code shown that clears it.
            controller.backgroundHandler.post(new TaskRunnable(4, controller, callback));
            // ResetFlagAfterDelayJob over blink is passed with scope to t3.u_2.u, and what that
            // call returns becomes this method's result; the other branch returns Unit.
            return t3.u_2.u(scope, null, null, new ResetFlagAfterDelayJob(blink, null), 3);
        } else {
            ThumbnailStore.playShutterSound(2);
            TextureView preview = (TextureView) previewTextureState.getValue();
            if (preview != null) {
                // Integer division gives a third of each side, e.g. a 1920×1080 view yields a
                // 640×360 bitmap. A null view or null bitmap skips the thumbnail, but recording
                // still starts.
                Bitmap exact = preview.getBitmap(preview.getWidth() / 3, preview.getHeight() / 3);
                if (exact != null) {
                    ThumbnailStore.saveThumbnail("vid-" + System.currentTimeMillis(), exact, true);
                }
            }
            w3.S_2 recordingState = RecordingService.recordingState;
            Context context = activity;
            context.startForegroundService(new Intent(context, RecordingService.class).setAction("start"));
            return Unit.INSTANCE;
        }
    }
}
