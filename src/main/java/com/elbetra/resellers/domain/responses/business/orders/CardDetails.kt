/*
 * Card line read from JSON with amount, price, name and approved cards, all nullable.
 */
package com.elbetra.resellers.domain.responses.business.orders

import com.google.gson.annotations.SerializedName

data class CardDetails(
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("approvedCards") val approvedCards: List<ApprovedCard>? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("price") val price: Double? = null
) {
    /**
     * Truncates price toward zero, so 9.99 gives 9; a null price gives 0.
     */
    val priceValue: Int
        get() = price?.toInt() ?: 0
}
