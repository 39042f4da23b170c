/*
 * Holds a Gson-parsed prepaid card reply: the JSON "value" object fills cardInfo, and any absent
 * key stays null.
 */
package com.elbetra.resellers.domain.responses

import com.google.gson.annotations.SerializedName

data class PrepaidCardResponse(
    @SerializedName("value")
    var cardInfo: PrepaidCard?,

    @SerializedName("responseMessage")
    var responseMessage: String?,

    @SerializedName("error")
    var error: BaseError?,

    @SerializedName("isSuccessful")
    var isSuccessful: Boolean?
) {

}
