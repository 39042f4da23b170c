package com.elbetra.resellers.domain.responses.permissions

import oe.c_2

/**
 * canView defaults to null, which callers must keep apart from false.
 */
data class PrepaidCardsPermission(
  @c_2("canView") val canView: Boolean? = null
)
