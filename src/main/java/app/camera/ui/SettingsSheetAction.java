/*
 * Performs one settings-sheet action per call, picked by kind. Kind 13 starts a VIEW intent for a
 * Drive folder link built from the id. The other kinds update the app's settings with a copy
 * function that replaces one field and relies on the final mask argument to keep the rest.
 */
package app.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.camera.settings.CameraSettings;
import app.camera.settings.Resolution;
import app.camera.settings.VideoCodec;

import com.bravatro.cloudcamera.CameraApp;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Settings actions bound to two values, chosen by kind: 13 opens the Drive folder (context, folder
 * id), 14 sets the video codec and 16 the video resolution (app, value).
 */
public final class SettingsSheetAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SettingsSheetAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                Context context = (Context) this.first;
                // The id is appended unencoded; startActivity throws ActivityNotFoundException
                // when no app can open the link.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://drive.google.com/drive/folders/" + this.second)));
                break;
            case 14:
                // Example: 16383 minus 4 is 16379, so bit 2 is the only one cleared.
                VideoCodec codec = (VideoCodec) this.second;
                // 16379 leaves only bit 2, the codec, to be replaced.
                ((CameraApp) this.first).getSettings().update(s -> CameraSettings.copy(s, null, 0, codec, false, false, null, null, null, null, null, false, 0, null, false, 16379));
                break;
            // Every kind other than 13 and 14 lands here, so kind 16 is not checked explicitly.
            default:
                // Example: 16383 minus 1 is 16382, so bit 0 is the only one cleared.
                Resolution resolution = (Resolution) this.second;
                // 16382 leaves only bit 0, the resolution, to be replaced.
                ((CameraApp) this.first).getSettings().update(s -> CameraSettings.copy(s, resolution, 0, null, false, false, null, null, null, null, null, false, 0, null, false, 16382));
                break;
        }
        return Unit.INSTANCE;
    }
}
