package com.elbetra.resellers.domain.responses

import oe.c_2

/**
 * Both fields default to null, so an empty ValidationError can be built.
 */
data class ValidationError(
    @c_2("label")
    var label : String? = null,

    @c_2("validationMessage")
    var validationMessage : String? = null,
) {
}
