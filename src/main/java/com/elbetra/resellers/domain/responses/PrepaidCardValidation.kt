/*
 * Gson-parsed prepaid card check: the JSON "value" boolean fills isValid, beside a message and
 * error.
 */
package com.elbetra.resellers.domain.responses

import com.google.gson.annotations.SerializedName

data class PrepaidCardValidation(
    @SerializedName("value")
    var isValid: Boolean?,

    @SerializedName("responseMessage")
    var responseMessage: String?,

    @SerializedName("error")
    var error: BaseError
)
