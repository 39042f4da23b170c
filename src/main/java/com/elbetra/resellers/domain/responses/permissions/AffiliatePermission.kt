/*
 * Gson maps a JSON object holding one nullable flag, canViewBalance, onto this class.
 */
package com.elbetra.resellers.domain.responses.permissions

import com.google.gson.annotations.SerializedName

data class AffiliatePermission(
  @SerializedName("canViewBalance") val canViewBalance: Boolean? = null
)
