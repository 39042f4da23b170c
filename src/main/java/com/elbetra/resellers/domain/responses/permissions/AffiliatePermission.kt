package com.elbetra.resellers.domain.responses.permissions

import oe.c_2

/**
 * canViewBalance is nullable with a null default, so null is distinct from false.
 */
data class AffiliatePermission(
  @c_2("canViewBalance") val canViewBalance: Boolean? = null
)
