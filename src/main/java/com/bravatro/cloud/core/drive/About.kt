/*
 * Serializable wrapper whose optional user deserializes to null when absent.
 */
package com.bravatro.cloud.core.drive

import kotlinx.serialization.Serializable

@Serializable
data class About(val user: AboutUser? = null)
