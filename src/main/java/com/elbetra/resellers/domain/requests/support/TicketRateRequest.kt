package com.elbetra.resellers.domain.requests.support

import oe.c_2

/**
 * Rating for a support reply; any field may be null.
 */
data class TicketRateRequest
/**
 *
 *add replay rate
 *
 * @param rateId Support replay Rate id [id]
 * @param value Support replay Rate number
 * @param replayId Support replay id [id]
 * @param rateDescription rate description
 */(@c_2("rateId") val rateId: Int?,
                        @c_2("value") val value: Int?,
                        @c_2("replayId") val replayId: Int?,
                        @c_2("rateDescription") val rateDescription: String? )
