/*
 * Wraps one required token string; decoding fails when the key is missing, since it has no
 * default.
 */
package com.bravatro.cloud.core.drive

import kotlinx.serialization.Serializable

@Serializable
data class StartPageToken(val startPageToken: String)
