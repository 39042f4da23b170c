/*
 * Wraps a list of link tests with totalCount; both may be null.
 */
package com.elbetra.resellers.domain.responses.users

import com.google.gson.annotations.SerializedName as c_2

data class LinkHistoryResponse(
    @c_2("itemsList")
    val itemsList: List<UserLinkTest>?,
    @c_2("totalCount")
    val totalCount: Int?
)
