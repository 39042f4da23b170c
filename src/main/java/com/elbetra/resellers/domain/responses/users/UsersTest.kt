/*
 * Gson-mapped record pairing a userID and nested UserObject with an affiliateName, testCount and
 * lastDateUsed. Unlike UsersInvoice, it is not Parcelable.
 */
package com.elbetra.resellers.domain.responses.users

import com.google.gson.annotations.SerializedName

data class UsersTest(
    @SerializedName("affiliateName")
    var affiliateName: String = "",

    @SerializedName("testCount")
    var testCount: Int = 0,

    @SerializedName("lastDateUsed")
    var lastDateUsed: String,

    @SerializedName("userID")
    var userID: String,

    @SerializedName("userObject")
    var userObject: UserObject
)
