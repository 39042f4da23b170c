/*
 * When ResponseCache has text stored for the request URL, the live call is still made, but its
 * body is dropped. The caller gets status 200, protocol HTTP/2, and the cached text as both the
 * message and a JSON body. On CacheMissException the request proceeds unchanged.
 */
package app.network.auth

import android.content.Context

import java.net.HttpURLConnection

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import cache.CacheMissException
import cache.ResponseCache

class OfflineCacheInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // serve the cached response for this URL if there is one
        return try {
            val realResponseBody = ResponseCache.load(context, chain.request().url.toUri().toString())
            // An IOException thrown here is not caught, and the server's real status is replaced
            // by 200.
            val liveResponse = chain.proceed(chain.request())
            // The live body is closed because the cached body replaces it.
            liveResponse.body?.close()
            liveResponse
                .newBuilder()
                .code(HttpURLConnection.HTTP_OK)
                .protocol(Protocol.HTTP_2)
                .message(realResponseBody)
                .body(realResponseBody.toByteArray().toResponseBody("application/json".toMediaTypeOrNull()))
                .addHeader("content-type", "application/json")
                .build()
        } catch (e: CacheMissException) {
            // standard response
            chain.proceed(chain.request())
        }
    }
}
