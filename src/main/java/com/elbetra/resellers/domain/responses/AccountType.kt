/*
 * Pairs an account type name with its count, as Gson reads them from JSON.
 */
package com.elbetra.resellers.domain.responses

import com.google.gson.annotations.SerializedName

data class AccountType(
    @SerializedName("accountType")
    var accountType: String,
    @SerializedName("count")
    var count: Int,
)
