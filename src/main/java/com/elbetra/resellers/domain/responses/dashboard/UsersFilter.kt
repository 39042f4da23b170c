/*
 * Holds the status and period ids a users list was filtered by, read from JSON keys spelled with
 * "ID".
 */
package com.elbetra.resellers.domain.responses.dashboard

import com.google.gson.annotations.SerializedName

data class UsersFilter(
    @SerializedName("accountStatusID")
    var accountStatusId: Int,
    @SerializedName("timePeriodID")
    var timePeriodId: Int
)
