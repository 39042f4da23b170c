/*
 * Holds one page of FAQ article search results that Gson reads from JSON. Every field is nullable,
 * so missing keys stay null. It can be converted into a FaqArticleResponse.
 */
package com.elbetra.resellers.domain.responses.support

import com.google.gson.annotations.SerializedName

data class FaqArticleSearchResponse(
    @SerializedName("results")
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

/**
 * The arguments are passed by position, so reordering either class's parameters could silently
 * swap values of the same type, such as count and page.
 */
fun FaqArticleSearchResponse.toFaqArticleResponse(): FaqArticleResponse {
    return FaqArticleResponse(
        articles, count, nextPage, page, pageCount, perPage, previousPage, sortBy, sortOrder
    )
}
