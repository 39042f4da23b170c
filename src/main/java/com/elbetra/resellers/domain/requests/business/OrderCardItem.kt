/*
 * Pairs a card count with an account type index for one ordered line.
 */
package com.elbetra.resellers.domain.requests.business

import com.google.gson.annotations.SerializedName

data class OrderCardItem(
    @SerializedName("cardsCount")
    val count : Int,
    @SerializedName("accountTypeIndex")
    val accountId : Int
)
