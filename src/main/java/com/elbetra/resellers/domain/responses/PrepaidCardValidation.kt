package com.elbetra.resellers.domain.responses

import oe.c_2

/**
 * Unlike the other fields, error is non-nullable and must always be supplied.
 */
data class PrepaidCardValidation(
    @c_2("value")
    var isValid: Boolean?,

    @c_2("responseMessage")
    var responseMessage: String?,

    @c_2("error")
    var error: BaseError
)
