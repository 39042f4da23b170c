/*
 * Assembles the HTTP stack for two remote APIs. provideOkHttpClient builds one OkHttpClient with
 * timeouts, an auth-header interceptor, a logging interceptor and a bearer-token authenticator,
 * the last two auth pieces both reading the same SharedPreferences. Each Retrofit factory takes
 * such a client, adds Gson conversion and RxJava2 call adaptation, and sets a base URL that a JVM
 * system property can override. The matching service factory then creates the interface proxy from
 * that Retrofit, so callers build the client, then the Retrofit, then the service.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import app.network.auth.AuthHeaderInterceptor
import app.network.auth.BearerTokenAuthenticator
import app.network.auth.OfflineCacheInterceptor
import com.elbetra.resellers.communication.interfaces.EarthlinkService
import com.elbetra.resellers.communication.interfaces.ZendeskService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {
    fun provideOkHttpClient(context: Context, pref: SharedPreferences): OkHttpClient {
        val client = OkHttpClient.Builder()
        client.readTimeout(15, TimeUnit.SECONDS)
        client.connectTimeout(5, TimeUnit.SECONDS)
        client.writeTimeout(10, TimeUnit.SECONDS)
        // Application interceptors run in the order they are added, so the auth header is already
        // on the request when the logging interceptor sees it.
        client.addInterceptor(AuthHeaderInterceptor(context, pref))
        val interceptor = HttpLoggingInterceptor()
        // Debuggable builds log full request and response bodies at BODY level, including the
        // auth headers added earlier; other builds log nothing.
        interceptor.level = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        client.addInterceptor(interceptor)
        // OkHttp calls the authenticator only after a 401 response, which lets
        // BearerTokenAuthenticator retry the request with credentials from the same preferences.
        client.authenticator(BearerTokenAuthenticator(pref))

        if("production" == "mock"){
            client.addInterceptor(OfflineCacheInterceptor(context))
        }
        return client.build()
    }

    fun provideEarthlinkRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(System.getProperty("resellers.api.url", "https://rapi.reseller.example/api/reseller/")!!)
                .build()
    }

    fun provideEarthlinkService(retrofit: Retrofit): EarthlinkService {
        return retrofit.create(EarthlinkService::class.java)
    }

    /**
     * The Zendesk Retrofit receives a client built the same way, so helpdesk calls also pass
     * through the auth interceptor and authenticator.
     */
    fun provideZendeskRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(System.getProperty("resellers.helpdesk.url", "https://helpdesk.example/api/v2/")!!)
                .build()
    }

    fun provideZendeskService(retrofit: Retrofit): ZendeskService {
        return retrofit.create(ZendeskService::class.java)
    }
}
