/*
 * Serializable change entry; absent removed means false, absent fileId/file null.
 */
package com.bravatro.cloud.core.drive

import kotlinx.serialization.Serializable

@Serializable
data class Change(
    val fileId: String? = null,
    val removed: Boolean = false,
    val file: DriveFile? = null,
)
