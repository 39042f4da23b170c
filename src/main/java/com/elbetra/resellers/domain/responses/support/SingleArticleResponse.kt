/*
 * Wraps a JSON response that carries a single Article under the "article" key.
 */
package com.elbetra.resellers.domain.responses.support

import com.google.gson.annotations.SerializedName as JsonName

data class SingleArticleResponse(
    @JsonName("article") val article: Article?,
)
