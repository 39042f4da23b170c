/*
 * Carries a required user ID and deposit password, plus an optional status and payment due date,
 * for Gson.
 */
package com.elbetra.resellers.domain.requests.users

import com.google.gson.annotations.SerializedName

class RefillDepositRequest(
    @SerializedName("UserID") var userId: String,
    @SerializedName("DepositPassword") var depositPassword: String,
    @SerializedName("Status") var status: Int? = null,
    @SerializedName("PaymentDueDate") var paymentDueDate: String? = null
)
