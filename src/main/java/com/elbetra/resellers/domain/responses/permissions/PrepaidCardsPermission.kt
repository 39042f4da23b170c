/*
 * Gson maps a JSON object with a single nullable canView flag onto this class.
 */
package com.elbetra.resellers.domain.responses.permissions

import com.google.gson.annotations.SerializedName

data class PrepaidCardsPermission(
  @SerializedName("canView") val canView: Boolean? = null
)
