/*
 * Optional image width, height, time and rotation, each null when absent from decoded input.
 */
package com.bravatro.cloud.core.drive

import kotlinx.serialization.Serializable

@Serializable
data class ImageMeta(
    val width: Int? = null,
    val height: Int? = null,
    val time: String? = null,
    val rotation: Int? = null,
)
