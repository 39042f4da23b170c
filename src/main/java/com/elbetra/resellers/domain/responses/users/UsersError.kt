/*
 * Carries one error record mapped by Gson from JSON fields: user, affiliate, point, message, time,
 * device MAC and code, all declared as non-null strings.
 */
package com.elbetra.resellers.domain.responses.users

import com.google.gson.annotations.SerializedName

data class UsersError(
    @SerializedName("userName")
    var userName: String,
    @SerializedName("affiliateName")
    var affiliateName: String,
    @SerializedName("pointID")
    var pointId: String,
    @SerializedName("errorMessage")
    var errorMessage: String,
    @SerializedName("errorTime")
    var errorTime: String,
    @SerializedName("userMAC")
    var userMAC: String,
    @SerializedName("errorCode")
    var errorCode: String,
)
