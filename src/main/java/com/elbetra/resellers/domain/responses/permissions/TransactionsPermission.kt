/*
 * Holds the single view flag for transactions, which Gson reads from JSON.
 */
package com.elbetra.resellers.domain.responses.permissions

import com.google.gson.annotations.SerializedName

data class TransactionsPermission(
    @SerializedName("canView")
    val canView: Boolean? = null
)
