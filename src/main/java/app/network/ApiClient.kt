/*
 * Builds a Retrofit TokenService that parses JSON with Gson and returns RxJava 2 types. It runs
 * over an OkHttp client with a 5 s connect, 10 s write and 15 s read timeout and BASIC logging of
 * request and response lines, and each call builds a new client.
 */
package app.network

import com.elbetra.resellers.communication.interfaces.TokenService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    companion object {
        fun createTokenService(): TokenService {
            val httpClient = OkHttpClient.Builder()
            httpClient.readTimeout(15, TimeUnit.SECONDS)
            httpClient.connectTimeout(5, TimeUnit.SECONDS)
            httpClient.writeTimeout(10, TimeUnit.SECONDS)

            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BASIC
            httpClient.addInterceptor(logging)

            // The base URL comes from the system property resellers.api.url, falling back to the
            // built-in default. Retrofit rejects a base URL that does not end in a slash.
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("resellers.api.url", "https://rapi.reseller.example/api/reseller/")!!)
                .client(httpClient.build())
                .build().create(TokenService::class.java)
        }
    }
}
