package app.network.auth

import android.content.SharedPreferences

import java.net.HttpURLConnection

import exceptions.ApiException

import app.network.ApiClient

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import app.ui.util.PreferenceHelper

class BearerTokenAuthenticator(private val preferences: SharedPreferences) : Authenticator {

    /**
     * The token is fetched lazily and fetched again whenever the server rejects it.
     */
    private var token: Lazy<String> = lazy {
        fetchToken()
    }

    fun fetchToken(): String {
        // Read the stored credentials from SharedPreferences
        val username = preferences.getString("els_curr_user", "") as String
        val password = preferences.getString("els_curr_pass", "") as String

        // With no stored login or password no request is made and an empty string is returned.
        if (username.isBlank() || password.isBlank()) {
            return ""
        }

        // Fetch a new token
        val response = ApiClient.createTokenService().token(
                username, password, "1", "password"
        ).execute()

        // Any status other than 200, or a 200 without a token, throws an unauthorized
        // ApiException.
        if (response.code() == 200) {
            // Successfully fetched a new token
            val tokenResponse = response.body()?.token
                    ?: throw ApiException(HttpURLConnection.HTTP_UNAUTHORIZED)

            // The raw token is stored for AuthHeaderInterceptor, which adds the "Bearer " prefix
            // itself.
            PreferenceHelper.putString(
                    preferences,
                    "tokenByBearer",
                    tokenResponse
            )

            return "Bearer $tokenResponse"
        } else {
            throw ApiException(HttpURLConnection.HTTP_UNAUTHORIZED)
        }
    }

    /**
     * Called by OkHttp after a 401; retries the failed request once with a newly fetched token.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Give up if the retry with a new token was rejected as well
        if (response.priorResponse != null) {
            return null
        }

        // Fetch a new token, since the one sent was rejected
        token = lazy { fetchToken() }
        val newToken = getToken()
        if (newToken.isBlank()) {
            return null
        }

        // Add the token to the header of the authenticated request
        return response.request.newBuilder()
                .header("Authorization", newToken)
                .build()
    }

    fun getToken(): String {
        // Use the lazy token
        return token.value
    }
}
