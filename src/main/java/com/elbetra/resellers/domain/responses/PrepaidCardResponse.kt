package com.elbetra.resellers.domain.responses

import oe.c_2

/**
 * Each property maps to the JSON key named in its annotation, so renaming a property never changes
 * the wire format.
 */
data class PrepaidCardResponse(
    @c_2("value")
    var cardInfo: PrepaidCard?,

    @c_2("responseMessage")
    var responseMessage: String?,

    @c_2("error")
    var error: BaseError?,

    @c_2("isSuccessful")
    var isSuccessful: Boolean?
) {

}
