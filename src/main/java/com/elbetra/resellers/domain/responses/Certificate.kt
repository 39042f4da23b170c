/*
 * Holds one certification entry read by Gson. Every field is nullable and defaults to null, so
 * JSON without a key leaves that field null.
 */
package com.elbetra.resellers.domain.responses

import com.google.gson.annotations.SerializedName

data class Certificate(
    @SerializedName("certificationBadgeImageUrl")
    val certificationBadgeImageUrl: String? = null,
    @SerializedName("certificationName")
    val certificationName: String? = null,
    @SerializedName("isCertified")
    val isCertified: Boolean? = null
)
