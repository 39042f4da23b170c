/*
 * Holds invoice payment fields for Gson under the annotated keys; invoiceId and invoiceStatus are
 * required, while the amounts, due date and notes default to null.
 */
package com.elbetra.resellers.domain.requests.users

import com.google.gson.annotations.SerializedName

data class PaymentRequest(
    @SerializedName("invoiceID") var invoiceId: Int,
    @SerializedName("invoiceStatus") var invoiceStatus: String ,
    @SerializedName("UserPaidAmountValue") var paidAmount: Int? = null,
    @SerializedName("DiscountedAmountValue") var discountAmount: Int? = null,
    @SerializedName("PaymentDueDate")  var dueDate: String? = null,
    @SerializedName("Notes") var notes: String? =null,
)
