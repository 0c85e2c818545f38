/*
 * Runs uploadPhotoFile as a WorkManager job on the IO dispatcher and returns its Result as the
 * job's outcome.
 */
package com.bravatro.cloudcamera.upload

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uploads.uploadPhotoFile

class PhotoUploadWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        uploadPhotoFile()
    }
}
