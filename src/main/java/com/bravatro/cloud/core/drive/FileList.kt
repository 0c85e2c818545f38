package com.bravatro.cloud.core.drive

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to an empty list and null; a null nextPageToken means no further page to
 * request.
 */
@Serializable
data class FileList(
    val files: List<DriveFile> = emptyList(),
    val nextPageToken: String? = null,
)
