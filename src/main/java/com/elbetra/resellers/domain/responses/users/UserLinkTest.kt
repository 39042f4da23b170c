package com.elbetra.resellers.domain.responses.users

import oe.c_2

/**
 * Every field is nullable; absent values from the response stay null.
 */
data class UserLinkTest(
    @c_2("connectionQuality")
    val connectionQuality: String?,
    @c_2("date")
    val date: String?,
    @c_2("deviceCount")
    val deviceCount: Int?,
    @c_2("packetLoss")
    val packetLoss: String?,
    @c_2("ping")
    val ping: String?,
    @c_2("routerUsageDown")
    val routerUsageDown: String?,
    @c_2("routerUsageUp")
    val routerUsageUp: String?,
    @c_2("terminationReason")
    val terminationReason: String?,
    @c_2("userName")
    val userName: String?
)
