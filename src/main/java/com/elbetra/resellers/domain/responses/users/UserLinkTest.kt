/*
 * Describes one link test for a user as Gson maps it from JSON; every field is nullable, and only
 * deviceCount is numeric, so measures such as ping, packetLoss and router usage stay as strings.
 */
package com.elbetra.resellers.domain.responses.users

import com.google.gson.annotations.SerializedName

data class UserLinkTest(
    @SerializedName("connectionQuality")
    val connectionQuality: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("deviceCount")
    val deviceCount: Int?,
    @SerializedName("packetLoss")
    val packetLoss: String?,
    @SerializedName("ping")
    val ping: String?,
    @SerializedName("routerUsageDown")
    val routerUsageDown: String?,
    @SerializedName("routerUsageUp")
    val routerUsageUp: String?,
    @SerializedName("terminationReason")
    val terminationReason: String?,
    @SerializedName("userName")
    val userName: String?
)
