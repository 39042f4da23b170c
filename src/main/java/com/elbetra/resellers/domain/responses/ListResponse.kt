/*
 * Wraps a list of any item type read by Gson from itemsList, with totalCount stored in total.
 */
package com.elbetra.resellers.domain.responses

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class ListResponse<T>(
    @SerializedName("itemsList")
    var items: ArrayList<T>? = null,

    @SerializedName("totalCount")
    var total: Int = 0
)
