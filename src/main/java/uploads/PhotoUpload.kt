package uploads

import androidx.work.ListenableWorker
import app.upload.PhotoUploadFileContinuation
import com.bravatro.cloudcamera.upload.PhotoUploadWorker

/** PhotoUploadWorker's body: PhotoUploadFileContinuation uploads the input file and gives the work's Result. */
fun PhotoUploadWorker.uploadPhotoFile(): ListenableWorker.Result =
    PhotoUploadFileContinuation(this, null).f(null, null) as ListenableWorker.Result
