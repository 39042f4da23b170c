/*
 * Gson model for one page of FAQ articles, carrying the article list along with the paging and
 * sorting details sent in the JSON.
 */
package com.elbetra.resellers.domain.responses.support

import com.google.gson.annotations.SerializedName

data class FaqArticleResponse(
    @SerializedName("articles")
    val articles: ArrayList<Article>?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("next_page")
    val nextPage: Any?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("page_count")
    val pageCount: Int?,
    @SerializedName("per_page")
    val perPage: Int?,
    @SerializedName("previous_page")
    val previousPage: Any?,
    @SerializedName("sort_by")
    val sortBy: String?,
    @SerializedName("sort_order")
    val sortOrder: String?
)
