/*
 * Builds the card order body from CardOrder entries: a list of per-account card counts plus the
 * deposit password.
 */
package com.elbetra.resellers.domain.requests.business

import com.elbetra.resellers.domain.CardOrder
import com.google.gson.annotations.SerializedName

data class OrderRequestBody(

    @SerializedName("cards")
    val card: List<OrderCardItem>,

    @SerializedName("depositPassword")
    val depositPassword: String

)

/**
 * Filtering after mapping drops zero or negative quantities, so an order with no positive quantity
 * sends an empty cards list.
 */
fun List<CardOrder>.toRequestBody(depositPassword: String): OrderRequestBody = map {
    OrderCardItem(it.quantity, it.accountId)
}.filter {
    it.count > 0
}.let {
    OrderRequestBody(it, depositPassword)
}
