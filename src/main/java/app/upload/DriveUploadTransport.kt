/*
 * Maps the upload transport onto DriveClient: createSession opens a resumable session, and put
 * sends one byte range and turns the RangeResult into an event. Exceptions from the client reach
 * the caller unchanged.
 */
package app.upload

import com.bravatro.cloud.core.upload.UploadMeta
import com.bravatro.cloudcamera.CameraApp
import transfer.CompleteEvent
import transfer.ExpiredEvent
import transfer.ServerConfirm
import transfer.UploadEvent
import transfer.UploadTransport

/**
 * The app's upload transport (CameraApp.uploadTransport): the streaming sinks' resumable Drive
 * sessions over the app's DriveClient. It is made with the app, so the client is read at each call.
 */
class DriveUploadTransport(private val app: CameraApp) : UploadTransport {
    override fun createSession(meta: UploadMeta): String = app.drive.createUploadSession(meta)

    /** 308 gives ServerConfirm(bytes held), 200/201 CompleteEvent(Drive file id), 404/410 Expired. */
    override fun put(url: String, offset: Long, bytes: ByteArray, length: Int, total: Long?): UploadEvent {
        val answer = app.drive.putRange(url, offset, bytes, length, total)
        val file = answer.file
        // Expiry is tested first. putRange throws on any code other than 308, 200/201 and 404/410,
        // so the else branch is only ever a 308.
        return when {
            answer.expired -> ExpiredEvent.INSTANCE
            file != null -> CompleteEvent(file.id)
            else -> ServerConfirm(answer.received)
        }
    }
}
