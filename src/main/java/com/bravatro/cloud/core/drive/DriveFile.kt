package com.bravatro.cloud.core.drive

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** A Google Drive file entry as returned by the Drive API. */
@Serializable
data class DriveFile(
    val id: String,
    val name: String = "",
    val mimeType: String = "",
    val createdTime: String? = null,
    val modifiedTime: String? = null,
    val size: String? = null,
    val starred: Boolean = false,
    val trashed: Boolean = false,
    val parents: List<String> = emptyList(),
    val thumbnailLink: String? = null,
    val hasThumbnail: Boolean = false,
    val imageMediaMetadata: ImageMeta? = null,
    val videoMediaMetadata: VideoMeta? = null,
    val appProperties: Map<String, String> = emptyMap(),
) {
    /**
     * Drive marks folders only by this MIME type; with the default empty mimeType an entry is
     * neither folder, image nor video.
     */
    val isFolder: Boolean get() = mimeType == "application/vnd.google-apps.folder"
    /**
     * Prefix match, so any subtype such as image/png or image/heic counts.
     */
    val isImage: Boolean get() = mimeType.startsWith("image/")
    val isVideo: Boolean get() = mimeType.startsWith("video/")

    companion object {
        /** The serializer of [parents], as the plugin builds it. */
        @JvmStatic
        fun stringListSerializer(): KSerializer<List<String>> = ListSerializer(String.serializer())

        /** The serializer of [appProperties], as the plugin builds it. */
        @JvmStatic
        fun stringMapSerializer(): KSerializer<Map<String, String>> = MapSerializer(String.serializer(), String.serializer())
    }
}
