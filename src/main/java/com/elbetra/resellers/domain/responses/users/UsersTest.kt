package com.elbetra.resellers.domain.responses.users

import oe.c_2

/**
 * Unlike the invoice, this class is not Parcelable, and lastDateUsed, userID and userObject have
 * no defaults, so they must always be supplied when constructing it directly.
 */
data class UsersTest(
    @c_2("affiliateName")
    var affiliateName: String = "",

    @c_2("testCount")
    var testCount: Int = 0,

    @c_2("lastDateUsed")
    var lastDateUsed: String,

    @c_2("userID")
    var userID: String,

    @c_2("userObject")
    var userObject: UserObject
)
