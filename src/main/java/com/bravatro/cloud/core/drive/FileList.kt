/*
 * Holds one decoded page of drive files and an optional page token, and exposes the list
 * serializer statically.
 */
package com.bravatro.cloud.core.drive

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Both properties have defaults, so input missing either key still decodes, to an empty list or
 * null.
 */
@Serializable
data class FileList(
    val files: List<DriveFile> = emptyList(),
    val nextPageToken: String? = null,
) {
    companion object {
        /** The serializer of [files], as the plugin builds it. */
        @JvmStatic
        fun createFilesSerializer(): KSerializer<List<DriveFile>> = ListSerializer(DriveFile.serializer())
    }
}
