package com.elbetra.resellers.domain.responses.permissions

import oe.c_2

/**
 * All four flags default to null; callers must decide how null differs from false.
 */
data class GlobalPermission(
  @c_2("canCreate") val canCreate: Boolean? = null,

  @c_2("canDelete") val canDelete: Boolean? = null,

  @c_2("canUpdate") val canUpdate: Boolean? = null,

  @c_2("canView") val canView: Boolean? = null
)
