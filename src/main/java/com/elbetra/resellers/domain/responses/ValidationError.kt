/*
 * One labelled validation message from JSON; the defaults give a no-argument constructor, so
 * missing keys stay null.
 */
package com.elbetra.resellers.domain.responses

import com.google.gson.annotations.SerializedName

data class ValidationError(
    @SerializedName("label")
    var label : String? = null,

    @SerializedName("validationMessage")
    var validationMessage : String? = null,
) {
}
