package com.elbetra.resellers.domain.responses.business.reports

import oe.c_2

/**
 * All counts are nullable and default to null, so an absent count can be told apart from a real
 * zero.
 */
data class SubscriptionsReport(
    @c_2("activeUsers")
    val activeUsers: Int? = null,
    @c_2("allUsers")
    val allUsers: Int? = null,
    @c_2("expiredUsers")
    val expiredUsers: Int? = null,
    @c_2("manualInactiveUsers")
    val manualInactiveUsers: Int? = null,
    @c_2("newUsers")
    val newUsers: Int? = null,
    @c_2("renewedUsers")
    val renewedUsers: Int? = null
)
