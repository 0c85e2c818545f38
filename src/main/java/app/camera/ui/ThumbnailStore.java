/*
 * Static helpers for the last-capture thumbnail and the shutter sound. saveThumbnail keeps a
 * single thumbnail. It empties the "thumbs" folder under the app files directory and writes the
 * bitmap there as a JPEG named after the local id. It then records that path as the last capture
 * in the upload repository. playShutterSound plays a MediaActionSound that is built lazily once,
 * only while the shutter-sound setting is on.
 */
package app.camera.ui;

import android.graphics.Bitmap;
import android.media.MediaActionSound;

import com.bravatro.cloudcamera.CameraApp;

import services.AppServices;
import providers.ProviderFactory;
import kotlin.jvm.internal.Intrinsics;
import lang.Helpers;
import lang.LazyValue;
import kotlin.io.CloseableKt;
import app.upload.LastCapture;
import app.upload.UploadRepository;

import java.io.File;
import java.io.FileOutputStream;

public abstract class ThumbnailStore {
    /**
     * Built on the first playShutterSound call that needs it and reused afterwards.
     */
    public static final LazyValue shutterSound$delegate = Helpers.lazyOf(new ProviderFactory(18));

    public static void saveThumbnail(String str, Bitmap bitmap, boolean z) {
        try {
            Intrinsics.checkNotNullParameter(str, "localId");
            CameraApp app = CameraApp.instance;
            File filesDir = AppServices.get().getFilesDir();
            File thumbsDir = new File(filesDir, "thumbs");
            // The mkdirs result is ignored. If the folder can't be made, listFiles returns null,
            // the loop is skipped and opening the stream fails.
            thumbsDir.mkdirs();
            File[] files = thumbsDir.listFiles();
            if (files != null) {
                // Every existing file is removed, including an earlier file with the same name;
                // individual delete failures are ignored.
                for (File oldThumb : files) {
                    oldThumb.delete();
                }
            }
            CameraApp app2 = CameraApp.instance;
            File filesDir2 = AppServices.get().getFilesDir();
            File thumbsDir2 = new File(filesDir2, "thumbs");
            thumbsDir2.mkdirs();
            String fileName = str.concat(".jpg");
            File thumbFile = new File(thumbsDir2, fileName);
            FileOutputStream stream = new FileOutputStream(thumbFile);
            try {
                // JPEG quality 85 on the 0 to 100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(stream, th);
                }
            }
            // On success the stream is closed before the repository is updated, so the recorded
            // path names a complete file.
            stream.close();
            UploadRepository uploadStore = AppServices.get().getUploads();
            String absolutePath = thumbFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            // The boolean argument is passed through unchanged into the new LastCapture.
            uploadStore.saveLastCapture(new LastCapture(str, absolutePath, z, null));
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException, propagates as the original throwable
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static void playShutterSound(int i) {
        CameraApp app = CameraApp.instance;
        // The setting is read on every call, so toggling it affects the next shot.
        if (AppServices.get().getSettings().current().shutterSound) {
            try {
                ((MediaActionSound) shutterSound$delegate.getValue()).play(i);
            } catch (Throwable th) {
                // Creation or playback errors are handed to Helpers.failure instead of escaping
                // here directly.
                Helpers.failure(th);
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write "throw sneakyThrow(...)", but
        // this method never returns normally.
        throw (T) thrown;
    }
}
