package com.bravatro.cloud.core.drive

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DriveModelTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun folderListDecodesWithDefaultsAndKinds() {
        val list = json.decodeFromString(
            FileList.serializer(),
            """{"files":[
                {"id":"f1","name":"Trips","mimeType":"application/vnd.google-apps.folder","parents":["root"]},
                {"id":"p1","mimeType":"image/heic","imageMediaMetadata":{"width":4000},"kind":"drive#file"},
                {"id":"v1","mimeType":"video/mp4","size":"1234"}
            ]}""",
        )
        assertNull(list.nextPageToken)
        val (folder, photo, video) = list.files
        assertTrue(folder.isFolder)
        assertFalse(folder.isImage)
        assertEquals(listOf("root"), folder.parents)
        assertTrue(photo.isImage)
        assertEquals("", photo.name)
        assertEquals(4000, photo.imageMediaMetadata?.width)
        assertNull(photo.imageMediaMetadata?.height)
        assertTrue(video.isVideo && !video.isFolder)
        assertEquals(emptyList<String>(), video.parents)
    }

    @Test
    fun emptyAnswersDecode() {
        assertTrue(json.decodeFromString(FileList.serializer(), "{}").files.isEmpty())
        assertNull(json.decodeFromString(About.serializer(), "{}").user)
    }
}
