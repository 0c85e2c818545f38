package com.bravatro.cloud.core.drive

import kotlinx.serialization.Serializable

/**
 * Absent fields decode to an empty list or null, not an error.
 */
@Serializable
data class ChangeList(
    val changes: List<Change> = emptyList(),
    val nextPageToken: String? = null,
    val newStartPageToken: String? = null,
)
