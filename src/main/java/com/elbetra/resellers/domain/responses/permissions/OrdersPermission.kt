/*
 * Same four flags as GlobalPermission, read by Gson; a key missing from the JSON leaves its field
 * null.
 */
package com.elbetra.resellers.domain.responses.permissions

import com.google.gson.annotations.SerializedName

data class OrdersPermission(
  @SerializedName("canCreate") val canCreate: Boolean? = null,

  @SerializedName("canDelete") val canDelete: Boolean? = null,

  @SerializedName("canUpdate") val canUpdate: Boolean? = null,

  @SerializedName("canView") val canView: Boolean? = null
)
