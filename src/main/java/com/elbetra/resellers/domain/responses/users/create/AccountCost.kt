package com.elbetra.resellers.domain.responses.users.create

import oe.c_2

/**
 * Both fields stay null when the response omits them.
 */
data class AccountCost(

    @c_2("value")
    var value: Float? = null,

    @c_2("currencySign")
    var currencySign: String? = null
)
