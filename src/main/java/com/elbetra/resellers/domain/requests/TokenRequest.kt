/*
 * Carries the username, password, login type and grant type that Gson serializes under the listed
 * JSON keys when requesting a token.
 */
package com.elbetra.resellers.domain.requests

import com.google.gson.annotations.SerializedName

data class TokenRequest(
    @SerializedName("username")
    var username : String,

    @SerializedName("password")
    var password : String,

    @SerializedName("loginType")
    var loginType : String,

    @SerializedName("grant_type")
    var grantType : String,

    )
