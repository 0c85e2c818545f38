package com.bravatro.cloud.core.drive

/**
 * The answer to one PUT into a resumable upload session: the HTTP code, how many bytes Drive holds
 * (from the 308's Range, 0 when it names none) and, once the upload is whole, the file.
 */
class RangeResult(val code: Int, val received: Long, val file: DriveFile?) {
    /** The session is gone (404/410): the upload must start a new one. */
    val expired: Boolean get() = code == 404 || code == 410
}
