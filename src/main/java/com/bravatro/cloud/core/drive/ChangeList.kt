/*
 * Holds one decoded page of Change entries plus two optional tokens; every field has a default, so
 * missing JSON keys decode to an empty list or null.
 */
package com.bravatro.cloud.core.drive

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class ChangeList(
    val changes: List<Change> = emptyList(),
    val nextPageToken: String? = null,
    val newStartPageToken: String? = null,
) {
    /**
     * Lets a bare JSON array of changes be handled without this wrapper object.
     */
    companion object {
        /** The serializer of [changes], as the plugin builds it. */
        @JvmStatic
        fun listSerializer(): KSerializer<List<Change>> = ListSerializer(Change.serializer())
    }
}
