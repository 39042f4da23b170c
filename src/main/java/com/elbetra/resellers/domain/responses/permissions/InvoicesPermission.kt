package com.elbetra.resellers.domain.responses.permissions

import oe.c_2

/**
 * Both flags are nullable, so null is kept apart from false.
 */
data class InvoicesPermission(
  @c_2("canSetPayment") val canSetPayment: Boolean? = null,

  @c_2("canView") val canView: Boolean? = null
)
