/*
 * Serializable user record; missing email or display name becomes null.
 */
package com.bravatro.cloud.core.drive

import kotlinx.serialization.Serializable

@Serializable
data class AboutUser(val emailAddress: String? = null, val displayName: String? = null)
