package com.elbetra.resellers.domain.responses.permissions

import oe.c_2

/**
 * canView defaults to null, which callers must keep apart from false.
 */
data class ReportsPermission(
  @c_2("canView") val canView: Boolean? = null
)
