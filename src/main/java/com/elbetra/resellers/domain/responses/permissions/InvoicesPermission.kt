/*
 * Gson fills this class from a JSON object with canSetPayment and canView flags.
 */
package com.elbetra.resellers.domain.responses.permissions

import com.google.gson.annotations.SerializedName

data class InvoicesPermission(
  @SerializedName("canSetPayment") val canSetPayment: Boolean? = null,

  @SerializedName("canView") val canView: Boolean? = null
)
