/*
 * Holds an account price and its currency sign, mapped from JSON by Gson.
 */
package com.elbetra.resellers.domain.responses.users.create

import com.google.gson.annotations.SerializedName

data class AccountCost(

    @SerializedName("value")
    var value: Float? = null,

    @SerializedName("currencySign")
    var currencySign: String? = null
)
