/*
 * Holds the two balance-transfer flags that Gson reads from JSON.
 */
package com.elbetra.resellers.domain.responses.permissions

import com.google.gson.annotations.SerializedName

/**
 * A null flag means its key was missing from the response.
 */
data class TransferBalancePermission(
    @SerializedName("canCancelTransfer")
    val canCancelTransfer: Boolean? = null,
    @SerializedName("canTransferBalance")
    val canTransferBalance: Boolean? = null
)
