/*
 * Holds one account entry that Gson reads from a JSON response, plus a flag for whether it is
 * checked.
 */
package com.elbetra.resellers.domain.responses

import com.google.gson.annotations.SerializedName

data class Account(
    @SerializedName("accountIndex")
    var accountIndex: Int,
    @SerializedName("accountName")
    var accountName: String,
    @SerializedName("isMAXAccount")
    var isMAXAccount: Boolean,
    @SerializedName("accountDescription")
    var accountDescription: String,
    @SerializedName("accountImagePath")
    var accountImagePath: String,
    @SerializedName("endUserAccountPrice")
    var endUserAccountPrice: String,
    var isChecked: Boolean = false,
)
