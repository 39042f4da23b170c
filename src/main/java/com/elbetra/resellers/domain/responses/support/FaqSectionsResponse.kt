/*
 * Holds one page of FAQ sections that Gson reads from JSON. Gson builds objects without calling
 * the constructor, so a missing key can still leave these non-null fields null.
 */
package com.elbetra.resellers.domain.responses.support

import com.google.gson.annotations.SerializedName

data class FaqSectionsResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("next_page")
    val nextPage: Any,
    @SerializedName("page")
    val page: Int,
    @SerializedName("page_count")
    val pageCount: Int,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("previous_page")
    val previousPage: Any,
    @SerializedName("sections")
    val sections: List<Section>,
    @SerializedName("sort_by")
    val sortBy: String,
    @SerializedName("sort_order")
    val sortOrder: String
)
