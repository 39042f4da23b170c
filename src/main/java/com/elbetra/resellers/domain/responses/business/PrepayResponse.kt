/*
 * Holds one prepaid-card usage record parsed from JSON by Gson, each property bound to the
 * same-named key. Every property is nullable and defaults to null, so a key missing from the
 * response leaves its property null.
 */
package com.elbetra.resellers.domain.responses.business

import com.google.gson.annotations.SerializedName

data class PrepayResponse(
    @SerializedName("dateOfUse")
    var dateOfUse: String? = null,
    @SerializedName("serialNumber")
    var serialNumber: Int? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("affiliateName")
    var affiliateName: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("onlineCost")
    var onlineCost: String? = null,
    @SerializedName("cardType")
    var cardType: String? = null,
    @SerializedName("accountName")
    var accountName: String? = null,
    @SerializedName("accountIndex")
    var accountIndex: Int? = null,
    @SerializedName("accountImagePath")
    var accountImagePath: String? = null
)
