/*
 * Numeric value paired with its currency sign, read by Gson from JSON.
 */
package com.elbetra.resellers.domain.responses.business

import com.google.gson.annotations.SerializedName

data class ValueSign(
    @SerializedName("value")
    var value: Double,
    @SerializedName("currencySign")
    var currencySign: String = ""
)
