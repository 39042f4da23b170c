package com.elbetra.resellers.domain.responses.support

import oe.c_2

/**
 * All three values are nullable, so callers must handle a missing id, name or referenceId.
 */
data class Department(
    @c_2("id")
    val id: Int?,
    @c_2("name")
    val name: String?,
    @c_2("referenceId")
    val referenceId: Int?
)
