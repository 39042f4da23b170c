package cache

import android.content.Context
import java.io.File

class CacheMissException(url: String) : Exception(url)

/**
 * Saved JSON responses, one file per URL in the app's cache folder.
 */
object ResponseCache {
    fun load(context: Context, url: String): String {
        val file = File(context.cacheDir, "responses/" + url.hashCode())
        if (!file.exists()) throw CacheMissException(url)
        return file.readText()
    }
}
