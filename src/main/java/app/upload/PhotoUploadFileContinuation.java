/*
 * Reads path, localId and meta from the worker's input data, decodes meta as UploadMeta, and
 * uploads the file at path to the drive. A success deletes the local file and returns u_2 with
 * fileId and localId as output data. Missing input and non-retryable client errors return s_2.
 * Auth errors, I/O errors and the other HTTP codes return t_2. f creates a fresh instance through
 * m and runs p.
 */
package app.upload;

import G1.q_2;

import S1.t_2;
import S1.u_2;
import S1.v_2;

import kotlin.Unit;

import com.bravatro.cloud.core.drive.AuthRequiredException;
import com.bravatro.cloud.core.drive.DriveApiException;
import com.bravatro.cloud.core.drive.DriveFile;
import com.bravatro.cloud.core.upload.UploadMeta;
import com.bravatro.cloudcamera.CameraApp;
import com.bravatro.cloudcamera.upload.PhotoUploadWorker;

import java.io.File;
import java.io.IOException;

import kotlinx.serialization.KSerializer;

import t3.s_2;

// Coroutine body that uploads one captured file to the drive and reports the work outcome.
public final class PhotoUploadFileContinuation extends a3.i_2 implements h3.e_2 {

    public final PhotoUploadWorker worker;

    public PhotoUploadFileContinuation(PhotoUploadWorker photoUploadWorker, Y2.c_2 continuation) {
        super(2, continuation);
        this.worker = photoUploadWorker;
    }

    @Override
    public final Y2.c_2 m(Y2.c_2 continuation, Object obj) {
        return new PhotoUploadFileContinuation(this.worker, continuation);
    }

    @Override
    public final Object p(Object obj) {
        v_2 outcome;
        U2.a_2.e(obj);
        PhotoUploadWorker photoUploadWorker = this.worker;
        String path = photoUploadWorker.b.b.b("path");
        // A missing path, missing meta or missing file each return s_2 before any network call is
        // made.
        if (path == null) {
            return new S1.s_2();
        }
        String localId = photoUploadWorker.b.b.b("localId");
        if (localId == null) {
            // localId is optional, and an absent one is reported back in the output as an empty
            // string.
            localId = "";
        }
        H3.c_2 json = H3.c_2.d;
        String metaJson = photoUploadWorker.b.b.b("meta");
        if (metaJson == null) {
            return new S1.s_2();
        }
        UploadMeta uploadMeta = (UploadMeta) json.a(metaJson, (KSerializer) UploadMeta.Companion.serializer());
        File file = new File(path);
        if (!file.exists()) {
            return new S1.s_2();
        }
        CameraApp app = services.AppServices.get();
        try {
            String parents = uploadMeta.parentId;
            if (parents.length() == 0) {
                // An empty parentId sends the upload to the root folder id returned by
                // ensureRootFolderId.
                parents = app.ensureRootFolderId();
            }
            DriveFile driveFileUploadMultipart = null;
            try {
                driveFileUploadMultipart = app.getDrive().uploadMultipart(file, UploadMeta.withParentId(uploadMeta, parents));
            } catch (DriveApiException e) {
                // The upload is retried once in the root folder, but only on a 404 and only when
                // the failed parent was not already the stored root folder id. Any other error, or
                // a failure of the retry, reaches the outer catch.
                if (e.getCode() != 404 || i3.k_2.a(parents, app.getSettings().current().rootFolderId)) {
                    throw e;
                }
                driveFileUploadMultipart = app.getDrive().uploadMultipart(file, UploadMeta.withParentId(uploadMeta, app.ensureRootFolderId()));
            }
            // The local file is removed only after an upload has returned. If the upload fails,
            // the file stays where it is.
            file.delete();
            // Output data: the uploaded file id and the local capture id.
            U2.j_2[] pairs = new U2.j_2[2];
            String fileId = driveFileUploadMultipart.getId();
            pairs[0] = new U2.j_2("fileId", fileId);
            pairs[1] = new U2.j_2("localId", localId);
            q_2 builder = new q_2(1);
            for (int index = 0; index < 2; index++) {
                U2.j_2 pair = pairs[index];
                String key = (String) pair.e;
                builder.c(pair.f, key);
            }
            outcome = new u_2(builder.b());
        } catch (AuthRequiredException e) {
            outcome = new t_2();
        } catch (DriveApiException e) {
            // Codes 400 to 499 other than 401, 403 and 429 give s_2. Those three codes and every
            // code outside that range give t_2. Example: 404 in the root folder gives s_2, 429
            // gives t_2, and 503 gives t_2.
            outcome = 400 <= e.getCode() && e.getCode() < 500 && e.getCode() != 401 && e.getCode() != 403 && e.getCode() != 429 ? new S1.s_2() : new t_2();
        } catch (IOException e) {
            outcome = new t_2();
        }
        return outcome;
    }

    @Override // h3.e_2
    public final Object f(Object obj, Object obj2) {
        s_2 scope = (s_2) obj;
        // Each call to f creates a separate instance through m and returns p's outcome unchanged.
        return ((PhotoUploadFileContinuation) m((Y2.c_2) obj2, scope)).p(Unit.INSTANCE);
    }
}
