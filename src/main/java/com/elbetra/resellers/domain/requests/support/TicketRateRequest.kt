package com.elbetra.resellers.domain.requests.support

import com.google.gson.annotations.SerializedName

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
 */(@SerializedName("rateId") val rateId: Int?,
                        @SerializedName("value") val value: Int?,
                        @SerializedName("replayId") val replayId: Int?,
                        @SerializedName("rateDescription") val rateDescription: String? )
