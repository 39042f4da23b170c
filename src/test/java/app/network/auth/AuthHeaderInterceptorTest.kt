package app.network.auth

import android.content.Context
import android.net.ConnectivityManager
import exceptions.ApiException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthHeaderInterceptorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
    private var seen: Request? = null

    /** Sends one request through the interceptor and records what would reach the server. */
    private fun send(request: Request) {
        OkHttpClient.Builder()
            .addInterceptor(AuthHeaderInterceptor(context, prefs))
            .addInterceptor(Interceptor { chain ->
                seen = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody(null)).build()
            })
            .build().newCall(request).execute().close()
    }

    @Test
    fun addsTheTokenAndTheStoredAffiliateUnlessTheCallNamesOne() {
        prefs.edit().putString("tokenByBearer", "t1").putInt("pk_affiliate_index", 2).commit()
        send(Request.Builder().url("http://127.0.0.1/api/admin").build())
        assertEquals("Bearer t1", seen!!.header("Authorization"))
        assertEquals("2", seen!!.header("AffiliateIndex"))

        send(Request.Builder().url("http://127.0.0.1/api/admin").header("AffiliateIndex", "5").build())
        assertEquals(listOf("5"), seen!!.headers("AffiliateIndex"))
    }

    @Test
    fun withoutANetworkTheCallFailsWithCodeTwo() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        try {
            send(Request.Builder().url("http://127.0.0.1/api/admin").build())
            fail("the call went out")
        } catch (e: ApiException) {
            assertEquals(2, e.code)
        }
    }
}
