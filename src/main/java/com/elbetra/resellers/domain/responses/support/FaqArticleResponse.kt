package com.elbetra.resellers.domain.responses.support

import oe.c_2

/**
 * nextPage and previousPage are typed Any?, so their contents are never type-checked here. Every
 * field is nullable, so a null articles must be handled apart from an empty list.
 */
data class FaqArticleResponse(
    @c_2("articles")
    val articles: List<Article>?,
    @c_2("count")
    val count: Int?,
    @c_2("next_page")
    val nextPage: Any?,
    @c_2("page")
    val page: Int?,
    @c_2("page_count")
    val pageCount: Int?,
    @c_2("per_page")
    val perPage: Int?,
    @c_2("previous_page")
    val previousPage: Any?,
    @c_2("sort_by")
    val sortBy: String?,
    @c_2("sort_order")
    val sortOrder: String?
)
