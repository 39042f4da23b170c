/*
 * Adds login and device headers to each outgoing OkHttp request, but first refuses to send
 * anything when the device reports no usable network. intercept checks connectivity through
 * isNetworkAvailable and reads the bearer token and affiliate index from the shared preferences.
 * It then rebuilds the request with Authorization, User-Agent and AffiliateIndex headers and
 * passes it down the chain. The token is read again on every call, so a value newly written to
 * these preferences is used by the next request.
 */
package app.network.auth

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import java.io.IOException

import exceptions.ApiException

import okhttp3.Interceptor
import okhttp3.Response

import app.ui.bindings.DeviceInfoHelper

class AuthHeaderInterceptor(private val context: Context, private val preferences: SharedPreferences) : Interceptor {

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var result = false

        // On API 23 and up the active network counts only if it has a Wi-Fi, cellular, Ethernet or
        // VPN transport, so a network with only other transports is treated as offline. Older
        // versions check the legacy network type and do not count VPN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

            result = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null) {
                when (networkInfo.type) {
                    ConnectivityManager.TYPE_WIFI,
                    ConnectivityManager.TYPE_MOBILE,
                    ConnectivityManager.TYPE_ETHERNET -> result = true
                }
            }
        }

        return result
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // This is thrown before chain.proceed, so no request leaves the device.
        if (!isNetworkAvailable(context)) {
            throw ApiException(2)
        }

        val original = chain.request()
        // When no token is stored, the header is still sent, as "Bearer " followed by nothing.
        val bearerToken = preferences.getString("tokenByBearer", "") as String
        // When no index is stored, 0 is sent.
        val i = preferences.getInt("pk_affiliate_index", 0)

        val requestBuilder = original.newBuilder()
                .header("Authorization", "Bearer $bearerToken")
                .header("User-Agent", DeviceInfoHelper.getDeviceInfo())

        // Keep the caller's AffiliateIndex header, otherwise use the stored index
        if (original.headers["AffiliateIndex"] != null) {
            // header() replaces any existing value, so the caller's index is passed on unchanged.
            requestBuilder.header(
                    "AffiliateIndex",
                    original.headers["AffiliateIndex"]!!
            )
        } else {
            requestBuilder.header("AffiliateIndex", i.toString())
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
