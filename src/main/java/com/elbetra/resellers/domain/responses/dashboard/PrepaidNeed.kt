/*
 * Holds one account type's prepaid cost, image path, name and counts, as Gson reads them from
 * JSON.
 */
package com.elbetra.resellers.domain.responses.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Each annotation fixes the JSON key, so renaming a property does not change parsing.
 */
data class PrepaidNeed (
    @SerializedName("accountCost")
    var accountCost: Double,
    @SerializedName("accountImagePath")
    var accountImagePath: String,
    @SerializedName("accountName")
    var accountName: String,
    @SerializedName("available")
    var available: Int,
    @SerializedName("count")
    var count: Int,
    @SerializedName("needed")
    var needed: Int
)
