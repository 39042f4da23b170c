package com.elbetra.resellers.domain.requests.business

import com.google.gson.annotations.SerializedName

/**
 * Gson sends the list under "cards" alongside the depositPassword string.
 */
data class OrderRequestBody(

    @SerializedName("cards")
    val card: List<OrderCardItem>,

    @SerializedName("depositPassword")
    val depositPassword: String

)
