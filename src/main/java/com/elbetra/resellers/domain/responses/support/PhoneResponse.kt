/*
 * Pairs a phone number with its provider name; both stay mutable after parsing.
 */
package com.elbetra.resellers.domain.responses.support

import com.google.gson.annotations.SerializedName

data class PhoneResponse(
    @SerializedName("providerName")
    var providerName: String,
    @SerializedName("number")
    var number: String
)
