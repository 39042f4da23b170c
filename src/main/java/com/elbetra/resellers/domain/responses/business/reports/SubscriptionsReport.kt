/*
 * Holds counts of users grouped by subscription state, read from the JSON keys named in
 * SerializedName; each count is nullable, so a key missing from the response leaves it null
 * instead of zero.
 */
package com.elbetra.resellers.domain.responses.business.reports

import com.google.gson.annotations.SerializedName

data class SubscriptionsReport(
    @SerializedName("activeUsers")
    val activeUsers: Int? = null,
    @SerializedName("allUsers")
    val allUsers: Int? = null,
    @SerializedName("expiredUsers")
    val expiredUsers: Int? = null,
    @SerializedName("manualInactiveUsers")
    val manualInactiveUsers: Int? = null,
    @SerializedName("newUsers")
    val newUsers: Int? = null,
    @SerializedName("renewedUsers")
    val renewedUsers: Int? = null
)
