package com.elbetra.resellers.domain.responses.support

import com.google.gson.annotations.SerializedName

/**
 * All three properties are nullable, so keys absent from the JSON stay null.
 */
data class Department(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("referenceId")
    val referenceId: Int?
)
