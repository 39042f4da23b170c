/*
 * Carries a required user ID, identifier and pin, plus an optional status and payment due date,
 * for Gson serialization.
 */
package com.elbetra.resellers.domain.requests.users

import com.google.gson.annotations.SerializedName

class RefillPrepayRequest(
    @SerializedName("UserID") var userId: String,
    @SerializedName("Identifier") var identifier: String,
    @SerializedName("Pin") var pin: String,
    @SerializedName("Status") var status: Int? = null,
    @SerializedName("PaymentDueDate") var paymentDueDate: String? = null
)
