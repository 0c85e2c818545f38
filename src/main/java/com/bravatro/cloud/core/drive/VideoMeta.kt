/*
 * Optional video width, height and duration, each null when absent; durationMillis is kept as a
 * String.
 */
package com.bravatro.cloud.core.drive

import kotlinx.serialization.Serializable

@Serializable
data class VideoMeta(
    val width: Int? = null,
    val height: Int? = null,
    val durationMillis: String? = null,
)
