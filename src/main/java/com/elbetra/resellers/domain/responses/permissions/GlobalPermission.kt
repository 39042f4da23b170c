/*
 * Gson maps a JSON object of four nullable create, delete, update and view flags onto this class.
 */
package com.elbetra.resellers.domain.responses.permissions

import com.google.gson.annotations.SerializedName

data class GlobalPermission(
  @SerializedName("canCreate") val canCreate: Boolean? = null,

  @SerializedName("canDelete") val canDelete: Boolean? = null,

  @SerializedName("canUpdate") val canUpdate: Boolean? = null,

  @SerializedName("canView") val canView: Boolean? = null
)
