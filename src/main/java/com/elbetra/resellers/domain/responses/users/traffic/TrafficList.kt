/*
 * Holds one user session's traffic record as Gson reads it from JSON, binding each property to the
 * key named in its SerializedName annotation. Upload and download totals come both as String
 * fields and as Long fields, alongside session times, device address, user index and status flags.
 */
package com.elbetra.resellers.domain.responses.users.traffic

import com.elbetra.resellers.domain.responses.users.UserObject
import com.google.gson.annotations.SerializedName

/**
 * All properties are non-null vars, but Gson fills them by reflection, so a key absent from the
 * JSON can leave a String or UserObject property null despite its Kotlin type.
 */
data class TrafficList  (
    @SerializedName("userObject")
    var userObject: UserObject,
    @SerializedName("loginTime")
    var loginTime: String,
    @SerializedName("usageTime")
    var usageTime: String,
    @SerializedName("sessionEndTime")
    var sessionEndTime: String,
    @SerializedName("totalUpload")
    var totalUpload: String,
    @SerializedName("totalDownload")
    var totalDownload: String,
    @SerializedName("userMac")
    var userMac: String,
    @SerializedName("userIp")
    var userIp: String,
    @SerializedName("sessionHasIssue")
    var sessionHasIssue: Boolean,
    @SerializedName("hasNoInternet")
    var hasNoInternet: Boolean,
    @SerializedName("isOnline")
    var isOnline: Boolean,
    @SerializedName("userIndex")
    var userIndex: Int,
    @SerializedName("totalUploadValue")
    var totalUploadValue: Long,
    @SerializedName("totalDownloadValue")
    var totalDownloadValue: Long,
)
