/*
 * Every public method builds its URL through url and sends the request through call. decode turns
 * a successful JSON answer into a model, and failure turns any other answer into a
 * DriveApiException. list follows nextPageToken across pages. ensureRootFolder tries a saved id,
 * then a name search, then creation. A resumable upload is createUploadSession followed by
 * putRange calls whose RangeResult reports progress, completion or expiry.
 */
package com.bravatro.cloud.core.drive

import app.camera.auth.AuthManager
import com.bravatro.cloud.core.upload.UploadMeta
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Drive v3 over OkHttp for the account of [auth]. Every call carries the account's bearer token; a
 * 401 invalidates it and the call is tried once more with a fresh one. No token (no account, or
 * consent still pending) throws AuthRequiredException; any other failure is a DriveApiException with
 * the HTTP code. The base URL is read once, when the client is made, from the system property
 * "drive.baseUrl"; without it the client talks to the Drive API itself.
 */
class DriveClient(private val auth: AuthManager) {
    /**
     * trimEnd('/') keeps a property value ending in '/' from doubling the slash, since every path
     * passed to url starts with '/'.
     */
    private val baseUrl = (System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL).trimEnd('/')
    /**
     * Redirects are not followed, so 3xx answers such as an upload session's 308 reach the
     * handlers as they are.
     */
    private val http = OkHttpClient.Builder()
        .followRedirects(false)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()
    /**
     * explicitNulls = false lets an absent key decode as null for a nullable model property.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    /** The folder with [id] if it is still a live folder, else the root folder named [name], else a new one. */
    @Throws(IOException::class)
    fun ensureRootFolder(name: String, id: String?): DriveFile? {
        // A null or empty id skips the lookup. A 404 means the saved folder is gone and falls
        // through to the name search; any other API error is rethrown.
        if (!id.isNullOrEmpty()) {
            val byId = try {
                getFile(id)
            } catch (e: DriveApiException) {
                if (e.code != 404) throw e
                null
            }
            // A file that is not a folder, or that is in the bin, is passed over just like a
            // missing one.
            if (byId != null && byId.isFolder && !byId.trashed) return byId
        }
        // Only folders directly under root match. If several share the name, the first one listed
        // is used, and a new folder is made only when none match.
        val byName = list("name = '${escapeForQuery(name)}' and mimeType = '$FOLDER_MIME' and 'root' in parents and trashed = false")
        return byName.firstOrNull() ?: createFolder(name, null)
    }

    @Throws(IOException::class)
    fun getFile(id: String): DriveFile = decode(DriveFile.serializer()) {
        it.url(url("/drive/v3/files/$id", "fields" to FILE_FIELDS)).get()
    }

    @Throws(IOException::class)
    fun createFolder(name: String, parentId: String?): DriveFile {
        val meta = buildJsonObject {
            put("name", name)
            put("mimeType", FOLDER_MIME)
            if (!parentId.isNullOrEmpty()) put("parents", JsonArray(listOf(JsonPrimitive(parentId))))
        }
        return decode(DriveFile.serializer()) {
            it.url(url("/drive/v3/files", "fields" to FILE_FIELDS)).post(meta.toString().toRequestBody(JSON_TYPE))
        }
    }

    /** The folders directly inside [parentId] that are not in the bin, every page. */
    @Throws(IOException::class)
    fun listFolders(parentId: String): List<DriveFile> =
        list("'${escapeForQuery(parentId)}' in parents and mimeType = '$FOLDER_MIME' and trashed = false")

    @Throws(IOException::class)
    fun rename(fileId: String, newName: String): DriveFile {
        val body = buildJsonObject { put("name", newName) }
        return decode(DriveFile.serializer()) {
            it.url(url("/drive/v3/files/$fileId", "fields" to FILE_FIELDS)).patch(body.toString().toRequestBody(JSON_TYPE))
        }
    }

    @Throws(IOException::class)
    fun aboutEmail(): String? = decode(About.serializer()) {
        // Only the user field is asked for; the result is null when Drive sends no user or no
        // emailAddress.
        it.url(url("/drive/v3/about", "fields" to "user")).get()
    }.user?.emailAddress

    /** One request with the metadata of [meta] and the bytes of [file]. */
    @Throws(IOException::class)
    fun uploadMultipart(file: File, meta: UploadMeta): DriveFile {
        val body = MultipartBody.Builder()
            .setType("multipart/related".toMediaType())
            .addPart(metadata(meta).toString().toRequestBody(JSON_TYPE))
            .addPart(file.asRequestBody(meta.mimeType.toMediaType()))
            .build()
        return decode(DriveFile.serializer()) {
            it.url(url("/upload/drive/v3/files", "uploadType" to "multipart", "fields" to FILE_FIELDS)).post(body)
        }
    }

    /** Opens a resumable upload session for [meta] and returns its URL (the Location answer). */
    @Throws(IOException::class)
    fun createUploadSession(meta: UploadMeta): String = call({
        it.url(url("/upload/drive/v3/files", "uploadType" to "resumable", "fields" to FILE_FIELDS))
            .header("X-Upload-Content-Type", meta.mimeType)
            .post(metadata(meta).toString().toRequestBody(JSON_TYPE))
    }) { response ->
        if (!response.isSuccessful) throw failure(response)
        // A success without a Location header is still an error, reported with that answer's code.
        response.header("Location") ?: throw DriveApiException(response.code, "no upload session location")
    }

    /**
     * PUTs bytes[0, length) at [offset] into the session at [sessionUrl]; [total] is the whole
     * length once known. A zero [length] only asks how much Drive holds. 308 gives the bytes held,
     * 200/201 the finished file, 404/410 a session that is gone.
     */
    @Throws(IOException::class)
    fun putRange(sessionUrl: String, offset: Long, bytes: ByteArray, length: Int, total: Long?): RangeResult {
        val range = when {
            length > 0 -> "bytes $offset-${offset + length - 1}/${total ?: "*"}"
            total != null -> probeRange(total)
            else -> "bytes */*"
        }
        return call({
            // Only the first length bytes of the array are sent, so bytes may be a larger reused
            // buffer.
            it.url(sessionUrl).header("Content-Range", range).put(bytes.toRequestBody(null, 0, length))
        }) { response ->
            when (response.code) {
                308 -> {
                    // A Range of 'bytes=0-1499' means 1500 bytes held: the last index plus one. A
                    // missing or unparsable Range gives 0.
                    val held = response.header("Range")?.substringAfterLast('-')?.trim()?.toLongOrNull()?.plus(1) ?: 0L
                    RangeResult(308, held, null)
                }
                // received is the known total, or offset + length when no total was sent. Example:
                // offset 1000, length 500 and no total give 1500.
                200, 201 -> RangeResult(response.code, total ?: (offset + length),
                    json.decodeFromString(DriveFile.serializer(), response.body!!.string()))
                404, 410 -> RangeResult(response.code, 0L, null)
                else -> throw failure(response)
            }
        }
    }

    /**
     * Pages of up to 1000 files are read until Drive sends no nextPageToken. An error on any page
     * throws, and the files from earlier pages are dropped.
     */
    private fun list(q: String): List<DriveFile> {
        val found = ArrayList<DriveFile>()
        var pageToken: String? = null
        do {
            val params = mutableListOf("q" to q, "fields" to "nextPageToken,files($FILE_FIELDS)", "pageSize" to "1000")
            pageToken?.let { params += "pageToken" to it }
            val page = decode(FileList.serializer()) { it.url(url("/drive/v3/files", *params.toTypedArray())).get() }
            found += page.files
            pageToken = page.nextPageToken
        } while (pageToken != null)
        return found
    }

    private fun metadata(meta: UploadMeta): JsonObject = buildJsonObject {
        put("name", meta.name)
        put("mimeType", meta.mimeType)
        if (!meta.parentId.isNullOrEmpty()) put("parents", JsonArray(listOf(JsonPrimitive(meta.parentId))))
        val props = meta.appProperties
        if (!props.isNullOrEmpty()) put("appProperties", JsonObject(props.mapValues { JsonPrimitive(it.value) }))
    }

    private fun url(path: String, vararg params: Pair<String, String>): okhttp3.HttpUrl {
        val builder = "$baseUrl$path".toHttpUrl().newBuilder()
        for ((key, value) in params) builder.addQueryParameter(key, value)
        return builder.build()
    }

    private fun <T> decode(strategy: DeserializationStrategy<T>, build: (Request.Builder) -> Request.Builder): T =
        call(build) { response ->
            if (!response.isSuccessful) throw failure(response)
            json.decodeFromString(strategy, response.body!!.string())
        }

    /** Sends with the bearer token; after a 401 the token is invalidated and the call sent once more. */
    private fun <T> call(build: (Request.Builder) -> Request.Builder, handle: (Response) -> T): T {
        // attempt counts 401 answers. The first invalidates the token and loops for a new one; the
        // second throws a DriveApiException with that 401. Any other code, success or not, goes to
        // handle.
        var attempt = 0
        while (true) {
            // The token is fetched on every attempt, so a null after invalidate throws
            // AuthRequiredException instead of retrying.
            val token = auth.token() ?: throw AuthRequiredException()
            val response = http.newCall(build(Request.Builder()).header("Authorization", "Bearer $token").build()).execute()
            // use closes the response on every path, including the return from handle, so handle
            // must read the body before it returns.
            response.use {
                if (it.code == 401) {
                    auth.invalidate(token)
                    if (++attempt >= 2) throw failure(it)
                } else {
                    return handle(it)
                }
            }
        }
    }

    private fun failure(response: Response): DriveApiException {
        val text = runCatching { response.body?.string() }.getOrNull().orEmpty()
        val message = runCatching {
            // The message is error.message from a JSON body. A parse failure or a missing key
            // falls back to the raw text, and empty text falls back to the HTTP reason phrase.
            json.parseToJsonElement(text).jsonObject["error"]!!.jsonObject["message"]!!.jsonPrimitive.content
        }.getOrNull() ?: text.ifEmpty { response.message }
        return DriveApiException(response.code, message)
    }

    companion object {
        const val BASE_URL_PROPERTY = "drive.baseUrl"
        const val DEFAULT_BASE_URL = "https://www.googleapis.com"
        const val FOLDER_MIME = "application/vnd.google-apps.folder"
        private const val FILE_FIELDS = "id,name,mimeType,parents,trashed,createdTime,modifiedTime,size,appProperties"
        private val JSON_TYPE = "application/json; charset=UTF-8".toMediaType()

        /** The Content-Range of a probe into a session whose whole length is [total]. */
        @JvmStatic
        fun probeRange(total: Long): String = "bytes */$total"

        /** Json options for Drive answers: keys the models do not know are skipped. */
        @JvmStatic
        fun configureJson(builder: H3.h_2) {
            builder.b = true
        }

        /** A value quoted inside a Drive `q` string literal. */
        @JvmStatic
        fun escapeForQuery(value: String): String = value.replace("\\", "\\\\").replace("'", "\\'")
    }
}
