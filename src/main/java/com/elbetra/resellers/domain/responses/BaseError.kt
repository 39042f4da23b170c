/*
 * Holds an error payload parsed from JSON, plus a shortcut constructor for errors built locally
 * from a code and text.
 */
package com.elbetra.resellers.domain.responses

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class BaseError(
    @SerializedName("errorCode")
    var errorCode: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("detailMessage")
    var detailMessage: String? = null,
    @SerializedName("validationErrors")
    var validationErrors: ArrayList<ValidationError>? = null
) {
    /**
     * Leaves detailMessage and validationErrors null.
     */
    constructor(code: Int, description: String? = null) : this(errorCode = code, message = description)
}
