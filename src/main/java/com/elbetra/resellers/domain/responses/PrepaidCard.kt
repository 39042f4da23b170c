/*
 * Describes one prepaid card record read by Gson: its serial number, status and date of use, and
 * the affiliate, user and account it belongs to.
 */
package com.elbetra.resellers.domain.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property must be passed to the constructor, with no defaults. dateOfUse is kept as raw
 * text and serialNumber as an Int.
 */
data class PrepaidCard(
    @SerializedName("dateOfUse")
    var dateOfUse: String,
    @SerializedName("serialNumber")
    var serialNumber: Int,
    @SerializedName("status")
    var status: String,
    @SerializedName("affiliateName")
    var affiliateName: String,
    @SerializedName("userId")
    var userId: String,
    @SerializedName("accountName")
    var accountName: String,
    @SerializedName("accountIndex")
    var accountIndex: String,
    @SerializedName("accountImagePath")
    var accountImagePath: String
)
