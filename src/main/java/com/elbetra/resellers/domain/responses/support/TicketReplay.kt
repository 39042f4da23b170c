/*
 * Maps four nullable JSON fields. Because each has a null default, Kotlin also generates a
 * no-argument constructor.
 */
package com.elbetra.resellers.domain.responses.support

import com.google.gson.annotations.SerializedName as JsonName

data class TicketReplay(
    @JsonName("hasDescription") val hasDescription: Boolean? = null,
    @JsonName("id") val id: Int? = null,
    @JsonName("rateId") val rateId: Int? = null,
    @JsonName("replay") val replay: String? = null,
)
