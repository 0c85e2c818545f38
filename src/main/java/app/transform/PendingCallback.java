/*
 * Packs unrelated callbacks into one class keyed by kind, with target holding whatever that kind
 * needs; execute, onCaptured and f are independent entry points. onCaptured runs in this order:
 * read the EXIF orientation, crop for digital zoom, write the file, restore the orientation on a
 * cropped copy, build the thumbnail through thumbnail, then serialize the upload metadata and
 * enqueue a WorkManager job limited by network type. Any failure along the way is logged, not
 * thrown.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.camera.settings.CameraSettings;
import app.camera.ui.ThumbnailStore;

import com.bravatro.cloud.core.upload.UploadMeta;
import com.bravatro.cloudcamera.CameraApp;
import com.bravatro.cloudcamera.R;
import com.bravatro.cloudcamera.upload.PhotoUploadWorker;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import material.IconKit;
import material.LabelText;
import app.res.Strings;
import runtime.Composer;
import kotlin.Unit;

/**
 * A callback chosen by kind. Kind 25 takes a captured JPEG (onCaptured): it applies the
 * digital zoom the sensor could not reach as a centre crop, saves the photo under files/photos,
 * makes the thumbnail and the last capture, and queues the photo upload (work tag "photo-upload").
 * Kind 26 is the engine's stop-recording callback: execute() runs its target, the action that stops the
 * running recording, when the camera fails. Kinds 27-29 are composable slot bodies: 27 draws the
 * settings sheet's close icon, 28 the rename dialog's title and 29 the folder dialog's title.
 */
public final class PendingCallback implements h3.e_2 {
    /** The close icon, built on first use and kept, as the app keeps its other icons. */
    private static n0.f_2 closeIcon;

    public final int kind;
    public final Object target;

    /**
     * The byte parameter is never read and only selects this overload, leaving target null.
     */
    public PendingCallback(int kind, byte unused) {
        this.kind = kind;
        this.target = null;
    }

    public PendingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void execute() {
        Object target = this.target;
        // A target that is neither an h3.a_2 nor a Runnable, including null, is ignored.
        if (target instanceof h3.a_2) {
            ((h3.a_2) target).a();
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }

    public final void onCaptured(byte[] jpeg, float digitalZoom) {
        try {
            CameraApp app = services.AppServices.get();
            long now = System.currentTimeMillis();
            // One millisecond reading gives the local id, the captureTime property and the file
            // name, so all three agree. Two captures in the same millisecond get the same id and
            // file name.
            String localId = "img-" + now;
            // Orientation is read from the original bytes before any crop. It defaults to normal
            // when the tag is absent.
            int orientation = new ExifInterface(new ByteArrayInputStream(jpeg)).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            byte[] bytes = jpeg;
            boolean cropped = false;
            // Zoom past the sensor's own range was only drawn by the renderer, so the still gets
            // the same centre crop here: zoom 2 keeps the middle half of each side.
            if (digitalZoom > 1.01f) {
                // If decoding returns null, the original bytes are saved uncropped.
                Bitmap full = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                if (full != null) {
                    // Worked example: a 4000×3000 photo at zoom 2.5 keeps 1600×1200, starting at
                    // (1200, 900). Math.max keeps each side at least 1 pixel.
                    int width = Math.max(1, Math.round(full.getWidth() / digitalZoom));
                    int height = Math.max(1, Math.round(full.getHeight() / digitalZoom));
                    Bitmap crop = Bitmap.createBitmap(full, (full.getWidth() - width) / 2, (full.getHeight() - height) / 2, width, height);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Re-encodes the crop as JPEG at quality 95.
                    crop.compress(Bitmap.CompressFormat.JPEG, 95, out);
                    bytes = out.toByteArray();
                    cropped = true;
                }
            }
            File photos = new File(app.getFilesDir(), "photos");
            // The result of mkdirs is ignored. If the folder is missing, the FileOutputStream
            // below throws, and the capture is logged and goes no further.
            photos.mkdirs();
            File file = new File(photos, localId + ".jpg");
            FileOutputStream stream = new FileOutputStream(file);
            // The finally block closes the stream even when write fails, before the error reaches
            // the outer catch.
            try {
                stream.write(bytes);
            } finally {
                stream.close();
            }
            // The re-encoded crop has lost the camera's EXIF, so its orientation is written back.
            if (cropped && orientation != ExifInterface.ORIENTATION_NORMAL) {
                // Opening by path needs the file already closed, which the finally above ensures.
                ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
                exif.saveAttributes();
            }
            // The thumbnail comes from the bytes actually saved, so a cropped photo gets a cropped
            // thumbnail. A null result skips saving one.
            Bitmap thumb = thumbnail(bytes, orientation);
            if (thumb != null) {
                ThumbnailStore.saveThumbnail(localId, thumb, false);
            }
            CameraSettings settings = app.getSettings().current();
            // Upload parent: the album id if set, otherwise the root folder id, otherwise an empty
            // string.
            String parentId = settings.albumId != null ? settings.albumId : settings.rootFolderId != null ? settings.rootFolderId : "";
            Map<String, String> properties = new LinkedHashMap<>();
            properties.put("captureTime", String.valueOf(now));
            // The Build.MODEL guard keeps null out of the properties map.
            properties.put("device", Build.MODEL == null ? "" : Build.MODEL);
            properties.put("source", "android-camera");
            // Locale.US keeps the digits ASCII whatever the device language; the default time zone
            // sets the clock time in the name.
            String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(now)) + ".jpg";
            UploadMeta meta = new UploadMeta(name, "image/jpeg", parentId, properties);
            // UploadMeta's serializer turns the metadata into a single string so it fits one
            // string field of the work input.
            String metaJson = H3.c_2.d.b((KSerializer) UploadMeta.Companion.serializer(), meta);
            // The worker receives the file path, local id and serialized metadata under the keys
            // path, localId and meta.
            Data input = new Data.Builder().putString("path", file.getAbsolutePath()).putString("localId", localId).putString("meta", metaJson).build();
            // With wifiOnly the job waits for an unmetered network; otherwise any connected
            // network will do.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(settings.wifiOnly ? NetworkType.UNMETERED : NetworkType.CONNECTED).build();
            WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(PhotoUploadWorker.class).addTag("photo-upload").setInputData(input).setConstraints(constraints).build());
        } catch (Throwable error) {
            // Catching Throwable keeps any failure from reaching the caller. Work finished before
            // the failure, such as a saved file with no upload job, stays in place.
            Log.e("CameraEngine", "photo", error);
        }
    }

    /** A small upright copy of the photo, about 320 px on the long side. */
    public static Bitmap thumbnail(byte[] jpeg, int orientation) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles inSampleSize while the long side would still be at least 320 after one more
        // halving. A 4000-pixel side gives 2000, 1000 and 500, then stops at 8, decoding to 500
        // pixels. Bytes that cannot be decoded leave the sizes at -1, so the size stays 1 and the
        // decode below returns null.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= 320) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        // Only the three plain rotations are handled; any other orientation value leaves the
        // bitmap as decoded.
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180 : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The rotation produces a new, filtered bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public Object f(Object composer, Object changed) {
        // Kinds outside 27 to 29 return at once without touching the composer.
        if (this.kind < 27 || this.kind > 29) {
            return Unit.INSTANCE;
        }
        Composer $composer = (Composer) composer;
        // changed must be an Integer, or this unboxing cast throws.
        int $changed = (int) changed;
        // The three slots share the test: bit 0 of the changed flags, and whether the low two bits
        // equal 2, decide between drawing and skipping the group.
        if (!$composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 27: {
                n0.f_2 icon = closeIcon;
                if (icon == null) {
                    // A plain square placeholder in a 24×24 viewport.
                    n0.e_2 builder = new n0.e_2("Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    X1.k_2 path = new X1.k_2();
                    path.h(6.0F, 6.0F);
                    path.e(12.0F);
                    path.k(12.0F);
                    path.e(-12.0F);
                    path.a();
                    n0.e_2.a(builder, path.a, new i0.G_2(i0.o_2.b));
                    icon = builder.b();
                    closeIcon = icon;
                }
                IconKit.icon(icon, Strings.get(R.string.close), b0.m_2.a, i0.o_2.b, $composer, 0, 0);
                break;
            }
            case 28:
                LabelText.text(Strings.get(R.string.rename), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                break;
            // Only kind 29 reaches the default, since f has already returned for every kind
            // outside 27 to 29.
            default:
                LabelText.text(Strings.get(R.string.choose_folder), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                break;
        }
        return Unit.INSTANCE;
    }
}
