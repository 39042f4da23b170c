package com.elbetra.resellers.domain.responses.support

import json.JsonName

/**
 * The article is nullable, so callers must handle a missing article.
 */
data class SingleArticleResponse(
    @JsonName("article") val article: Article?,
)
