// Stand-in: Coil's image loader (request builder, cache policies, execute, disk cache snapshots) over okhttp, okio and BitmapFactory.
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import okhttp3.Request
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import okio.Path
import okio.Path.Companion.toOkioPath

enum class CacheMode { ENABLED, DISABLED }

class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null
    var diskCachePolicy: CacheMode = CacheMode.ENABLED
    var memoryCachePolicy: CacheMode = CacheMode.ENABLED

    /**
     * memoryCachePolicy never reaches the request, so this stub keeps no memory cache, unlike
     * Coil, which caches decoded images in memory.
     */
    fun build(): ImageRequest = ImageRequest(data, diskCachePolicy)
}

class ImageRequest(val data: Any?, val diskCachePolicy: CacheMode)

open class ImageFetchResult

class ImageFetchSuccess(val drawable: Drawable, val diskCacheKey: String?) : ImageFetchResult()

/** okio's ByteString.encodeUtf8(text).digest(algorithm). */
object ByteStrings {
    fun encodeUtf8(text: String): Utf8Text = Utf8Text(text.encodeUtf8())

    class Utf8Text(private val bytes: ByteString) {
        fun digest(algorithm: String): ByteString = MessageDigest.getInstance(algorithm).digest(bytes.toByteArray()).toByteString()
    }
}

/** Files under directory: an entry's clean files are <key>.0 (metadata) and <key>.1 (the body). */
class ImageDiskCache(directory: File) {
    val cache = Entries(directory)

    class Entries(private val directory: File) {
        fun entry(key: String): Entry = Entry(directory, key)

        /** A snapshot of the entry of key, or null while it has no body. */
        fun openSnapshot(key: String): Snapshot? {
            val entry = entry(key)
            return if (entry.cleanFiles[1].toFile().exists()) Snapshot(entry) else null
        }
    }

    class Entry(directory: File, key: String) {
        val cleanFiles: List<Path> = listOf(File(directory, "$key.0").toOkioPath(), File(directory, "$key.1").toOkioPath())
    }

    class Snapshot(val entry: Entry) : Closeable {
        var closed = false
            private set

        /**
         * Only sets closed; this stub takes no lock on the entry, while Coil's snapshot holds it
         * until closed.
         */
        override fun close() {
            closed = true
        }
    }
}

class SnapshotHandle(val snapshot: ImageDiskCache.Snapshot) : Closeable {
    override fun close() = snapshot.close()
}

/** Coil's lazy disk cache, read with getValue(). */
class DiskCacheRef(initializer: () -> ImageDiskCache?) {
    private val lazyCache = lazy(initializer)

    fun getValue(): ImageDiskCache? = lazyCache.value
}

class ImageFetcher(private val context: Context) {
    val diskCache = DiskCacheRef { ImageDiskCache(File(context.cacheDir, "image_cache")) }

    /**
     * Downloads the request's link (blocking); with the disk cache on, the body is kept there under
     * the link's key. Null when the download or the decoding fails.
     */
    fun execute(request: ImageRequest): ImageFetchResult? {
        val url = request.data.toString()
        return try {
            val bytes = SuspendJob.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return null
                response.body!!.bytes()
            }
            var key: String? = null
            val cache = if (request.diskCachePolicy == CacheMode.ENABLED) diskCache.getValue() else null
            if (cache != null) {
                val file = cache.cache.entry(ByteStrings.encodeUtf8(url).digest("SHA-256").hex()).cleanFiles[1].toFile()
                file.parentFile?.mkdirs()
                file.writeBytes(bytes)
                key = url
            }
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
            ImageFetchSuccess(BitmapDrawable(context.resources, bitmap), key)
        } catch (e: IOException) {
            null
        }
    }
}

object ImageFetchers {
    @Volatile
    private var fetcher: ImageFetcher? = null

    fun get(context: Context): ImageFetcher = fetcher ?: synchronized(this) {
        fetcher ?: ImageFetcher(context.applicationContext).also { fetcher = it }
    }
}

/** The withContext body that runs fetcher.execute(request). */
class ImageExecuteLambda(
    private val fetcher: ImageFetcher,
    private val request: ImageRequest,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val kind: Int
) : Function2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = fetcher.execute(request)
}
