/*
 * Gson model of a token response whose SerializedName keys keep the JSON spellings, including
 * ".issued" and ".expires", which cannot be Kotlin names.
 */
package com.elbetra.resellers.domain.responses.support

import com.google.gson.annotations.SerializedName

data class ChatTokenResponse (
    @SerializedName("access_token")
    var accessToken: String,
    @SerializedName("token_type")
    var tokenType: String,
    @SerializedName("expires_in")
    var expireIn: Int,
    @SerializedName(".issued")
    var issued: String,
    @SerializedName(".expires")
    var expires: String
)
