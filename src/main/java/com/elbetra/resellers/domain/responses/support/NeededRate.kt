/*
 * Carries the unrated ticket count and the last rating time as a string. Because every parameter
 * has a default, the class also gets a no-argument constructor.
 */
package com.elbetra.resellers.domain.responses.support

import com.google.gson.annotations.SerializedName

data class NeededRate(
    @SerializedName("numberOfNonRatedTickets")
    val notRatedTicketsCount: Int? = null,
    @SerializedName("lastTimeAnyTicketWasRated")
    val lastRateDate: String? = null
)
