package com.elbetra.resellers.domain.responses.business.orders

import com.google.gson.annotations.SerializedName

/**
 * An order with a 2.5 price and amount 3 plus a 1.0 price and amount 2 totals 9.5, truncated to 9.
 */
data class PrepaidCardOrder(
    @SerializedName("batchNo") val batchNo: Int? = null,
    @SerializedName("canCancel") val canCancel: Boolean? = null,
    @SerializedName("cards") val cards: List<CardDetails>? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("status") val status: String? = null
) {
    // Sum of price * amount over all cards, truncated; 0 when there are no cards
    val orderTotal: Int?
        get() = cards?.sumOf { (it.price ?: 0.0) * (it.amount ?: 0) }?.toInt() ?: 0
}
