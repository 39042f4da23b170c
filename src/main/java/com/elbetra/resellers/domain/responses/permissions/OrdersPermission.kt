package com.elbetra.resellers.domain.responses.permissions

import oe.c_2

/**
 * All four flags default to null, not false; check for null before treating one as granted.
 */
data class OrdersPermission(
  @c_2("canCreate") val canCreate: Boolean? = null,

  @c_2("canDelete") val canDelete: Boolean? = null,

  @c_2("canUpdate") val canUpdate: Boolean? = null,

  @c_2("canView") val canView: Boolean? = null
)
